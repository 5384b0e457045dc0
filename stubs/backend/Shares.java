/*
 * Part of the backend stand-in (see Backend): shares. Sharing samples makes a share key; whoever
 * opens the shared sample (samples/share/detail, as the shared page does) is recorded as a viewer.
 * "Customer" lists show the company's shared samples with their viewers, "supplier" lists the
 * samples others shared that the user viewed; per-sample records and viewer lists.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Shares {
    private final Backend b;
    private final Db.Table shares;
    private final Db.Table views;

    Shares(Backend b) {
        this.b = b;
        shares = b.db.table("shares", "shareId");
        views = b.db.table("shareViews", "viewId");

        b.on("POST", "samples/share", q -> share(q, q.str("sampleIds")));
        b.on("POST", "samples/{sampleId}/share", q -> share(q, q.str("sampleId")));
        b.open("POST", "samples/share/detail", q -> {
            JsonObject s = null;
            for (JsonObject sh : shares.all()) {
                if (!Db.str(sh, "shareKey").equals(q.str("shareKey"))) continue;
                for (long id : Samples.ids(Db.str(sh, "sampleIds"))) {
                    if (q.has("sampleId") && id != q.num("sampleId")) continue;
                    s = samples().get(id);
                    if (s == null) continue;
                    JsonObject v = new JsonObject();
                    v.add("shareId", sh.get("shareId"));
                    v.addProperty("sampleId", id);
                    v.addProperty("viewerId", q.userId());
                    v.addProperty("time", Db.now());
                    views.insert(v);
                    break;
                }
            }
            if (s == null) throw new Backend.Fail("400", "分享不存在");
            JsonObject o = b.db.named(s);
            o.remove("privateRemark");
            return Backend.field("sample", o);
        });
        b.on("GET", "samples/share/customer", q -> {
            long companyId = b.companies.memberCompanyId(q);
            Map<Long, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject sh : shares.where("companyId", companyId)) {
                for (long id : Samples.ids(Db.str(sh, "sampleIds"))) {
                    JsonObject s = samples().get(id);
                    if (s == null || out.containsKey(id)) continue;
                    JsonArray viewers = viewers(companyId, id, null, Long.MAX_VALUE);
                    if (q.has("customerIds") && !viewedBy(companyId, id, q.str("customerIds"))) continue;
                    JsonObject o = bean(s);
                    o.add("viewers", viewers);
                    out.put(id, o);
                }
            }
            return Db.page(Db.filter(new ArrayList<>(out.values()), q), q, "share");
        });
        b.on("GET", "samples/share/supplier", q -> {
            Map<Long, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject v : views.where("viewerId", q.userId())) {
                JsonObject s = samples().get(Db.num(v, "sampleId"));
                if (s != null && !out.containsKey(Db.num(s, "sampleId"))) out.put(Db.num(s, "sampleId"), bean(s));
            }
            return Db.page(Db.filter(new ArrayList<>(out.values()), q), q, "share");
        });
        b.on("GET", "samples/{sampleId}/share", q -> {
            JsonObject s = samples().need(q.num("sampleId"));
            // members of its company, and whoever it was shared to (who opened the share), may read it
            if (views.where("sampleId", q.num("sampleId")).stream().noneMatch(v -> Db.num(v, "viewerId") == q.userId()))
                b.companies.member(Db.num(s, "companyId"), q.userId());
            JsonObject o = b.db.named(s);
            o.add("pic", b.samples.rolePicList(s, 0));
            o.remove("pics");
            return o;
        });
        b.on("GET", "samples/{sampleId}/share/customer/record", q -> {
            JsonObject s = samples().need(q.num("sampleId"));
            b.companies.member(Db.num(s, "companyId"), q.userId());
            return Db.page(records(q.num("sampleId"), v -> !q.has("customerId") || Db.num(v, "viewerId") == q.num("customerId")), q, "record");
        });
        b.on("GET", "samples/{sampleId}/share/supplier/record", q ->
                Db.page(records(q.num("sampleId"), v -> Db.num(v, "viewerId") == q.userId()), q, "record"));
        b.on("GET", "samples/share/customer/viewers", q -> {
            long companyId = b.companies.memberCompanyId(q);
            return Backend.field("viewer", viewers(companyId, q.num("sampleId"), q.str("key"), q.num("limit", Long.MAX_VALUE)));
        });
    }

    private Db.Table samples() {
        return b.db.table("samples", "sampleId");
    }

    private JsonObject share(Backend.Req q, String sampleIds) {
        JsonObject sh = q.fill(q.body);
        long companyId = 0;
        for (long id : Samples.ids(sampleIds)) {
            JsonObject s = samples().need(id);
            companyId = Db.num(s, "companyId");
            b.companies.member(companyId, q.userId());
            // A shared sample can be read by its public key, as a published one can.
            if (!s.has("publicKey")) s.addProperty("publicKey", UUID.randomUUID().toString().replace("-", ""));
            s.addProperty("isShared", 1);
        }
        if (companyId == 0) throw new Backend.Fail("400", "请选择样品");
        sh.addProperty("companyId", companyId);
        sh.addProperty("sampleIds", sampleIds);
        sh.addProperty("sharerId", q.userId());
        sh.addProperty("shareKey", UUID.randomUUID().toString().replace("-", ""));
        return Backend.field("shareKey", shares.insert(sh).get("shareKey"));
    }

    private JsonObject bean(JsonObject s) {
        JsonObject o = b.db.named(s);
        o.add("attributes", s.has("customAttribute") ? s.get("customAttribute") : new JsonObject());
        // The cover is the first public picture's key, "" when the sample has none.
        String cover = "";
        List<Long> pics = b.samples.picIds(s);
        if (!pics.isEmpty()) {
            JsonObject f = b.db.table("files", "fileId").get(pics.get(0));
            if (f != null) cover = Db.str(f, "key");
        }
        o.addProperty("samplePicKey", cover);
        return o;
    }

    private List<JsonObject> viewsOf(long companyId, long sampleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : views.where("sampleId", sampleId)) {
            JsonObject sh = shares.get(Db.num(v, "shareId"));
            if (sh != null && Db.num(sh, "companyId") == companyId) out.add(v);
        }
        return out;
    }

    private boolean viewedBy(long companyId, long sampleId, String ids) {
        java.util.Set<Long> wanted = Samples.ids(ids);
        for (JsonObject v : viewsOf(companyId, sampleId)) if (wanted.contains(Db.num(v, "viewerId"))) return true;
        return false;
    }

    private JsonArray viewers(long companyId, long sampleId, String key, long limit) {
        JsonArray a = new JsonArray();
        java.util.Set<Long> seen = new java.util.HashSet<>();
        for (JsonObject v : viewsOf(companyId, sampleId)) {
            JsonObject u = b.accounts.user(Db.num(v, "viewerId"));
            if (u == null || !seen.add(Db.num(v, "viewerId")) || a.size() >= limit) continue;
            if (key != null && !key.isEmpty() && !Db.str(u, "userName").contains(key)) continue;
            JsonObject o = new JsonObject();
            o.add("userId", u.get("userId"));
            o.add("name", u.get("userName"));
            o.add("avatar", u.get("avatar"));
            a.add(o);
        }
        return a;
    }

    private List<JsonObject> records(long sampleId, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject s = samples().get(sampleId);
        for (JsonObject v : views.where("sampleId", sampleId)) {
            if (!which.test(v)) continue;
            JsonObject sh = shares.get(Db.num(v, "shareId"));
            JsonObject viewer = b.accounts.user(Db.num(v, "viewerId"));
            JsonObject sharer = sh == null ? null : b.accounts.user(Db.num(sh, "sharerId"));
            JsonObject company = sh == null ? null : b.companies.companys.get(Db.num(sh, "companyId"));
            JsonObject r = new JsonObject();
            r.add("time", v.get("time"));
            r.add("itemNo", s == null ? null : s.get("itemNo"));
            r.add("companyName", company == null ? null : company.get("name"));
            r.add("sharerName", sharer == null ? null : sharer.get("userName"));
            r.add("viewerName", viewer == null ? null : viewer.get("userName"));
            r.add("userAvatar", viewer == null ? null : viewer.get("avatar"));
            out.add(r);
        }
        return out;
    }
}
