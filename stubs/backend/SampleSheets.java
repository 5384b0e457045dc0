/*
 * Part of the backend stand-in (see Backend): sample sheets, the forms of samples a customer
 * picks at a trade fair (under an exhibition registration): created with the customer, remarks
 * and samples, listed per registration, shown with their pictures and samples, deleted. The same
 * forms are read by the sample-selection screens (samples/selects/{id}/form) and the app's own
 * selection list.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class SampleSheets {
    private final Backend b;
    private final Db.Table forms;

    SampleSheets(Backend b) {
        this.b = b;
        forms = b.db.table("sampleSheets", "expoSampleSelectFormId");

        b.on("POST", "expos/samples/selects/form", q -> {
            b.companies.memberCompanyId(q);
            JsonObject f = q.fill(q.body);
            JsonObject customer = f.has("customer") && f.get("customer").isJsonObject() ? f.getAsJsonObject("customer") : new JsonObject();
            if (Db.str(customer, "name").isEmpty() && Db.str(customer, "mobile").isEmpty())
                throw new Backend.Fail("400", "请填写客户信息");
            f.add("customerName", customer.get("name"));
            JsonArray remarks = f.has("remark") && f.get("remark").isJsonArray() ? f.getAsJsonArray("remark") : new JsonArray();
            f.addProperty("content", remarks.size() > 0 ? Db.str(remarks.get(0).getAsJsonObject(), "remark") : Db.str(customer, "remark"));
            f.addProperty("sampleSelectFormNo", Db.number("sampleSelectFormNo", forms));
            f.addProperty("status", 0);
            f = forms.insert(f);
            f.add("sampleSelectFormId", f.get("expoSampleSelectFormId"));
            return Backend.field("expoSampleSelectFormId", f.get("expoSampleSelectFormId"));
        });
        b.on("GET", "expos/samples/selects/forms", q -> {
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject f : Db.filter(mine(q), q)) {
                JsonObject o = b.db.named(f);
                o.add("pics", firstPics(f));
                rows.add(o);
            }
            return Db.page(rows, q, "expoSampleSelectForms");
        });
        b.on("GET", "expos/samples/selects/{sampleSelectFormId}/form", q -> Backend.field("sampleSelectForm", detail(form(q))));
        b.on("GET", "samples/selects/{sampleSelectFormId}/form", q -> Backend.field("sampleSelectForm", detail(form(q))));
        b.on("DELETE", "expos/samples/selects/{sampleSelectFormId}/form", q -> {
            forms.remove(Db.num(form(q), "expoSampleSelectFormId"));
            return Backend.ok();
        });
        b.on("GET", "samples/selects/form/app/selection/{userId}/{companyId}/{sourceId}", q -> {
            b.companies.memberCompanyId(q);
            List<JsonObject> rows = forms.where(f -> Db.num(f, "companyId") == q.num("companyId")
                    && Db.num(f, "creatorId") == q.num("userId"));
            return Backend.field("dataResult", Db.array(rows));
        });
    }

    private List<JsonObject> mine(Backend.Req q) {
        return forms.where(f -> b.companies.isMember(Db.num(f, "companyId"), q.userId()));
    }

    private JsonObject form(Backend.Req q) {
        JsonObject f = forms.need(q.num("sampleSelectFormId"));
        b.companies.member(Db.num(f, "companyId"), q.userId());
        return f;
    }

    private JsonArray firstPics(JsonObject f) {
        JsonArray pics = new JsonArray();
        if (f.has("remark") && f.get("remark").isJsonArray())
            for (JsonElement e : f.getAsJsonArray("remark"))
                if (e.isJsonObject()) pics.addAll(b.db.pics(Db.str(e.getAsJsonObject(), "pics"), "picId", "picKey"));
        return pics;
    }

    private JsonObject detail(JsonObject f) {
        JsonObject o = b.db.named(f);
        o.add("sampleSelectFormId", f.get("expoSampleSelectFormId"));
        JsonObject c = f.has("customer") && f.get("customer").isJsonObject() ? Db.copy(f.getAsJsonObject("customer")) : new JsonObject();
        c.add("cards", b.db.pics(Db.str(c, "cards"), "picId", "picKey"));
        c.add("voiceRemarks", b.db.pics(Db.str(c, "voiceRemarks"), "docId", "docKey"));
        o.add("customer", c);
        o.add("userCard", c);
        JsonArray remarks = new JsonArray();
        if (f.has("remark") && f.get("remark").isJsonArray()) {
            for (JsonElement e : f.getAsJsonArray("remark")) {
                if (!e.isJsonObject()) continue;
                JsonObject r = Db.copy(e.getAsJsonObject());
                r.add("pics", b.db.pics(Db.str(r, "pics"), "picId", "picKey"));
                r.add("voiceRemarks", b.db.pics(Db.str(r, "voiceRemarks"), "docId", "docKey"));
                remarks.add(r);
            }
        }
        o.add("remarks", remarks);
        JsonArray samples = new JsonArray();
        if (f.has("samples") && f.get("samples").isJsonArray()) {
            for (JsonElement e : f.getAsJsonArray("samples")) {
                if (!e.isJsonObject()) continue;
                JsonObject s = b.db.named(e.getAsJsonObject());
                JsonObject full = b.db.table("samples", "sampleId").get(Db.num(s, "sampleId"));
                if (full != null) for (String k : new String[]{"width", "name"}) s.add(k, full.get(k));
                s.add("attributes", full != null ? b.samples.detail(full).get("attributes") : new JsonArray());
                samples.add(s);
            }
        }
        o.add("samples", samples);
        JsonObject cs = new JsonObject();
        JsonObject company = b.db.table("companys", "companyId").get(Db.num(f, "companyId"));
        cs.add("companyId", f.get("companyId"));
        if (company != null) {
            cs.add("companyName", company.get("name"));
            cs.add("companyKey", company.get("companyKey"));
        }
        cs.add("samples", samples);
        o.add("companySamples", cs);
        return o;
    }
}
