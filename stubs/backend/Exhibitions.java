/*
 * Part of the backend stand-in (see Backend): exhibitions (trade fairs). The fairs themselves are
 * platform data (POST expos adds one; startStatus follows today's date). A company registers for
 * a fair (check-in) with its participants; the registration has an invitation (inviteKey) that it
 * edits and customers accept (expos/invite/accept), which lists them with a visited mark. The
 * mini-program code of an invitation is drawn by the stand-in as a PNG of its scene.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class Exhibitions {
    private final Backend b;
    private final Db.Table expos;
    private final Db.Table registers;
    private final Db.Table accepted;
    private final Db.Table codes;

    Exhibitions(Backend b) {
        this.b = b;
        expos = b.db.table("expos", "expoId");
        registers = b.db.table("expoRegisters", "expoRegisterId");
        accepted = b.db.table("inviteRecords", "recordId");
        codes = b.db.table("miniCodes", "codeId");

        b.on("GET", "expos", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject e : expos.all()) a.add(expo(e));
            return Backend.field("expos", a);
        });
        b.on("POST", "expos", q -> Backend.field("expoId", expos.insert(q.fill(q.body)).get("expoId")));
        b.on("GET", "expos/{expoId}", q -> Backend.field("expo", expo(expos.need(q.num("expoId")))));

        b.on("POST", "expos/register", q -> {
            long companyId = b.companies.memberCompanyId(q);
            expos.need(q.num("expoId"));
            for (JsonObject r : registers.where("companyId", companyId))
                if (Db.num(r, "expoId") == q.num("expoId")) throw new Backend.Fail("400", "已登记该展会");
            JsonObject r = q.fill(q.body);
            r.addProperty("inviteKey", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            return Backend.field("expoRegisterId", registers.insert(r).get("expoRegisterId"));
        });
        b.on("PUT", "expos/register", q -> {
            JsonObject r = register(q);
            registers.update(Db.num(r, "expoRegisterId"), q.body);
            return Backend.field("expoRegisterId", r.get("expoRegisterId"));
        });
        b.on("PUT", "expos/register/settings", q -> {
            registers.update(Db.num(register(q), "expoRegisterId"), q.body);
            return Backend.ok();
        });
        b.on("DELETE", "expos/register", q -> {
            registers.remove(Db.num(register(q), "expoRegisterId"));
            return Backend.ok();
        });
        b.on("GET", "expos/register", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : registers.all()) {
                if (!b.companies.isMember(Db.num(r, "companyId"), q.userId())) continue;
                if (q.has("companyId") && Db.num(r, "companyId") != q.num("companyId")) continue;
                if (q.has("roleType") && Db.num(r, "roleType") != q.num("roleType")) continue;
                JsonObject o = bean(r);
                if (q.has("startStatus") && Db.num(o.getAsJsonObject("expo"), "startStatus") != q.num("startStatus")) continue;
                rows.add(o);
            }
            return Db.page(rows, q, "expoRegisters");
        });
        b.on("GET", "expos/register/{expoRegisterId}", q -> Backend.field("expoRegister", bean(register(q))));

        // the registration's invitation and the customers who accepted it
        b.on("POST", "expos/invite/detail", q -> Backend.field("invitation", invitation(byKey(q.str("inviteKey")))));
        b.on("PUT", "expos/invite", q -> {
            JsonObject r = byKey(q.str("inviteKey"));
            b.companies.member(Db.num(r, "companyId"), q.userId());
            if (q.has("customerId")) {
                for (JsonObject a : accepted.where("expoRegisterId", Db.num(r, "expoRegisterId")))
                    if (Db.num(a, "invitedId") == q.num("customerId")) a.addProperty("isVisited", q.num("isVisited", 1));
            } else {
                JsonObject inv = q.fill(q.body);
                inv.remove("inviteKey");
                r.add("invitation", inv);
            }
            return Backend.ok();
        });
        b.on("PUT", "expos/invite/accept", q -> {
            JsonObject r = byKey(q.str("inviteKey"));
            JsonObject a = q.fill(q.body);
            a.add("expoRegisterId", r.get("expoRegisterId"));
            a.add("invitedKey", r.get("inviteKey"));
            a.addProperty("invitedId", q.userId());
            if (!a.has("name")) a.add("name", q.user.get("userName"));
            a.addProperty("isVisited", 0);
            accepted.insert(a);
            return Backend.ok();
        });
        b.on("GET", "expos/invite/customer", q -> invited(q));
        b.on("GET", "expos/invite/company", q -> invited(q));

        b.on("POST", "weixinApp/codeUrl", q -> {
            JsonObject c = new JsonObject();
            c.addProperty("scene", q.has("scene") ? q.str("scene") : q.str("inviteKey"));
            c = codes.insert(c);
            return Backend.field("qrUrl", new com.google.gson.JsonPrimitive(b.apiUrl() + "weixinApp/code/" + Db.num(c, "codeId") + ".png"));
        });
        b.openRaw("GET", "weixinApp/code/{file}", "image/png", q -> {
            JsonObject c = codes.get(Long.parseLong(q.str("file").replace(".png", "")));
            if (c == null) throw new Backend.HttpFail(404, "no such code");
            return Accounts.png(Db.str(c, "scene"));
        });
    }

    private JsonObject register(Backend.Req q) {
        JsonObject r = registers.need(q.num("expoRegisterId"));
        b.companies.member(Db.num(r, "companyId"), q.userId());
        return r;
    }

    private JsonObject byKey(String key) {
        for (JsonObject r : registers.all()) if (Db.str(r, "inviteKey").equals(key)) return r;
        throw new Backend.Fail("400", "邀请不存在");
    }

    /** A fair with startStatus from today: 0 not begun, 1 running, 2 over. */
    private JsonObject expo(JsonObject e) {
        JsonObject o = Db.copy(e);
        String today = Db.today();
        String start = Db.str(e, "startDate");
        String end = Db.str(e, "endDate");
        o.addProperty("startStatus", !start.isEmpty() && today.compareTo(start) < 0 ? 0
                : !end.isEmpty() && today.compareTo(end.substring(0, Math.min(10, end.length()))) > 0 ? 2 : 1);
        return o;
    }

    private JsonObject bean(JsonObject r) {
        JsonObject o = b.db.named(r);
        JsonObject e = expos.get(Db.num(r, "expoId"));
        JsonObject expo = e == null ? new JsonObject() : expo(e);
        o.add("expo", expo);
        o.addProperty("countdown", days(Db.str(expo, "startDate")));
        JsonArray participants = new JsonArray();
        for (long id : Samples.ids(Db.str(r, "participantIds"))) {
            JsonObject u = b.accounts.user(id);
            if (u == null) continue;
            JsonObject p = new JsonObject();
            p.addProperty("userId", id);
            p.add("userName", u.get("userName"));
            participants.add(p);
        }
        o.add("participants", participants);
        o.addProperty("companyPay", Companies.payStatus(b.companies.companys.get(Db.num(r, "companyId"))) == 1 ? 1 : 0);
        int customers = accepted.where("expoRegisterId", Db.num(r, "expoRegisterId")).size();
        o.addProperty("inviteCustomerNum", customers);
        o.addProperty("invitationNum", customers);
        o.addProperty("selectFormNum", b.db.table("sampleSheets", "expoSampleSelectFormId").where("expoRegisterId", Db.num(r, "expoRegisterId")).size());
        return o;
    }

    private JsonObject invitation(JsonObject r) {
        JsonObject o = r.has("invitation") ? b.db.named(r.getAsJsonObject("invitation")) : new JsonObject();
        JsonObject e = expos.get(Db.num(r, "expoId"));
        if (e != null) for (String k : new String[]{"expoId", "expoName", "startDate", "endDate", "address"}) o.add(k, e.get(k));
        o.add("expoRegisterId", r.get("expoRegisterId"));
        o.add("inviteId", r.get("expoRegisterId"));
        o.add("linkmanName", o.get("linkMan"));
        o.add("linkmanMobile", o.get("mobile"));
        o.add("pics", b.db.pics(Db.str(o, "pics"), "picId", "picKey"));
        // until the registration edits its invitation, it shows the stand and the company's contact
        JsonObject c = b.companies.companys.get(Db.num(r, "companyId"));
        if (!o.has("position")) o.add("position", r.get("position"));
        if (c != null) {
            if (!o.has("companyName")) o.add("companyName", c.get("name"));
            if (!o.has("linkmanName") || o.get("linkmanName").isJsonNull()) o.add("linkmanName", c.get("linkman"));
            if (!o.has("linkmanMobile") || o.get("linkmanMobile").isJsonNull()) o.add("linkmanMobile", c.get("telephone"));
        }
        return o;
    }

    private JsonObject invited(Backend.Req q) {
        JsonObject r = registers.need(q.num("expoRegisterId"));
        b.companies.member(Db.num(r, "companyId"), q.userId());
        List<JsonObject> rows = accepted.where("expoRegisterId", Db.num(r, "expoRegisterId"));
        if (q.has("isVisited")) rows.removeIf(a -> Db.num(a, "isVisited") != q.num("isVisited"));
        if (q.has("key")) rows.removeIf(a -> !a.toString().contains(q.str("key")));
        return Db.page(rows, q, "records");
    }

    private static int days(String date) {
        try {
            long start = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
            return (int) Math.max(0, Math.ceil((start - System.currentTimeMillis()) / 86400000.0));
        } catch (ParseException e) {
            return 0;
        }
    }
}
