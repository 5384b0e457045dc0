/*
 * Part of the backend stand-in (see Backend): contacts. Contact companies (nature 1 supplier,
 * 2 customer, 3 other) and contact users with their participants (the members who follow them),
 * business opportunities with their dynamic (remarks and records), and the records of samples
 * quoted, sent or selected for a contact (contact/{type}/record), which opportunities list.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Contacts {
    private final Backend b;
    private final Db.Table companies;
    private final Db.Table users;
    private final Db.Table opps;
    final Db.Table records;

    Contacts(Backend b) {
        this.b = b;
        companies = b.db.table("contactCompanys", "contactCompanyId");
        users = b.db.table("contactUsers", "contactUserId");
        opps = b.db.table("bizOpps", "bizOppId");
        records = b.db.table("records", "recordId");

        // contact companies
        b.on("GET", "contact/company", q -> {
            b.companies.memberCompanyId(q);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : b.db.named(Db.filter(companies.all(), q))) rows.add(withUsers(c));
            return Db.page(rows, q, "contactCompanys");
        });
        b.on("POST", "contact/company", q -> {
            b.companies.memberCompanyId(q);
            if (!q.has("name")) throw new Backend.Fail("400", "公司名称不能为空");
            JsonObject c = companies.insert(q.fill(q.body));
            c.add("id", c.get("contactCompanyId"));
            c.addProperty("participants", join(ids(Db.str(c, "participants"), q.userId())));
            return Backend.field("contactCompanyId", c.get("contactCompanyId"));
        });
        b.on("GET", "contact/company/{contactCompanyId}", q -> companyDetail(companies.need(q.num("contactCompanyId"))));
        b.on("PUT", "contact/company/{contactCompanyId}", q -> {
            companies.update(q.num("contactCompanyId"), q.body);
            return Backend.ok();
        });
        b.on("DELETE", "contact/company/{contactCompanyId}", q -> {
            companies.remove(q.num("contactCompanyId"));
            return Backend.ok();
        });
        b.on("PUT", "contact/company/{contactCompanyId}/participants", q -> participate(companies.need(q.num("contactCompanyId")), q));
        b.on("GET", "contact/company/participants", q -> defaultParticipants(q));

        // contact users
        b.on("GET", "contact/user", q -> {
            b.companies.memberCompanyId(q);
            List<JsonObject> rows = Db.filter(users.all(), q);
            return Db.page(b.db.named(rows), q, "contactUsers");
        });
        b.on("POST", "contact/user", q -> {
            b.companies.memberCompanyId(q);
            if (!q.has("name")) throw new Backend.Fail("400", "姓名不能为空");
            JsonObject u = users.insert(q.fill(q.body));
            u.add("id", u.get("contactUserId"));
            u.addProperty("participants", join(ids(Db.str(u, "participants"), q.userId())));
            return Backend.field("contactUserId", u.get("contactUserId"));
        });
        b.on("GET", "contact/user/{contactUserId}", q -> userDetail(users.need(q.num("contactUserId"))));
        b.on("PUT", "contact/user/{contactUserId}", q -> {
            users.update(q.num("contactUserId"), q.body);
            return Backend.ok();
        });
        b.on("DELETE", "contact/user/{contactUserId}", q -> {
            users.remove(q.num("contactUserId"));
            return Backend.ok();
        });
        b.on("PUT", "contact/user/{contactUserId}/participants", q -> participate(users.need(q.num("contactUserId")), q));
        b.on("POST", "contact/user/participants", q -> defaultParticipants(q));

        // business opportunities
        b.on("GET", "contact/bizOpp", q -> {
            b.companies.memberCompanyId(q);
            List<JsonObject> rows = new ArrayList<>();
            Set<String> contacts = q.has("contactUserIds") ? new LinkedHashSet<>(java.util.Arrays.asList(q.str("contactUserIds").split(","))) : null;
            for (JsonObject o : opps.where("companyId", q.num("companyId"))) {
                if (q.has("bizOppStatus") && Db.num(o, "status") != q.num("bizOppStatus")) continue;
                if (contacts != null && !contacts.contains(Db.str(o, "contactUserId"))) continue;
                if (q.has("bizOppId") && Db.num(o, "bizOppId") != q.num("bizOppId")) continue;
                String day = Db.str(o, "bizOppTime");
                if (q.has("startTime") && day.compareTo(q.str("startTime")) < 0) continue;
                if (q.has("endTime") && day.compareTo(q.str("endTime")) > 0 && !day.startsWith(q.str("endTime"))) continue;
                if (q.has("key") && !o.toString().contains(q.str("key"))) continue;
                rows.add(opp(o));
            }
            return Db.page(rows, q, "bizOpps");
        });
        b.on("POST", "contact/bizOpp", q -> {
            b.companies.memberCompanyId(q);
            JsonObject o = q.fill(q.body);
            o.addProperty("status", 1);
            if (!o.has("bizOppTime")) o.addProperty("bizOppTime", Db.today());
            return Backend.field("bizOppId", opps.insert(o).get("bizOppId"));
        });
        b.on("PUT", "contact/bizOpp", q -> {
            opps.update(q.num("bizOppId"), q.body);
            return Backend.ok();
        });
        b.on("POST", "contact/bizOpp/remark", q -> {
            JsonObject o = opps.need(q.num("bizOppId"));
            JsonObject r = q.fill(q.body);
            r.addProperty("type", "remark");
            r.addProperty("bizType", 2);
            r.add("contactUserId", o.get("contactUserId"));
            r.add("companyId", o.get("companyId"));
            r.add("userName", q.user.get("userName"));
            records.insert(r);
            return Backend.ok();
        });
        b.on("DELETE", "contact/bizOpp/dynamic", q -> {
            JsonObject r = records.need(q.num("recordId"));
            if (q.has("contactUserId") && Db.num(r, "contactUserId") != q.num("contactUserId"))
                throw new Backend.Fail("400", "记录不存在");
            records.remove(q.num("recordId"));
            return Backend.ok();
        });
        b.on("GET", "contact/bizOpp/contactUser", q -> {
            long companyId = b.companies.memberCompanyId(q);
            JsonArray a = new JsonArray();
            for (JsonObject u : users.where("companyId", companyId)) {
                if (q.has("key") && !u.toString().contains(q.str("key"))) continue;
                if (a.size() >= q.num("limit", Long.MAX_VALUE)) break;
                JsonObject o = new JsonObject();
                o.add("contactUserId", u.get("contactUserId"));
                o.add("contactUserName", u.get("name"));
                o.addProperty("count", opps.where("contactUserId", Db.num(u, "contactUserId")).size());
                a.add(o);
            }
            return Backend.field("contactUser", a);
        });
        b.on("GET", "contact/bizOpp/sampleSelectForm/remark", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : records.where(r -> Db.num(r, "bizOppId") == q.num("bizOppId") && r.has("remark")))
                a.add(Db.copy(r));
            return Backend.field("remarks", a);
        });

        // records of samples quoted, sent or selected for a contact
        b.on("GET", "contact/{type}/record", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : records.where(r -> Db.str(r, "type").equals(q.str("type")))) {
                if (q.has("sampleId") && !hasSample(r, q.num("sampleId"))) continue;
                rows.add(r);
            }
            JsonObject page = Db.page(b.db.named(Db.filter(rows, withoutSample(q))), q, "records");
            return page;
        });
        b.on("POST", "contact/{type}/record", q -> {
            JsonObject r = q.fill(q.body);
            r.addProperty("type", q.str("type"));
            r.add("producerName", q.user.get("userName"));
            if (r.has("contactUserId")) {
                JsonObject u = users.get(Db.num(r, "contactUserId"));
                if (u != null) r.add("consumerName", u.get("name"));
            }
            return Backend.field("recordId", records.insert(r).get("recordId"));
        });
        b.on("GET", "contact/send/form", q -> form(record(q, "send"), "sendNo", "senderName", "receiverName"));
        b.on("GET", "contact/quote/form", q -> form(record(q, "quote"), "quotationNo", "quoterName", "contactUserName"));
        b.on("PUT", "contact/send/record", q -> {
            record(q, "send");
            records.update(q.num("recordId"), q.body);
            return Backend.ok();
        });
    }

    private JsonObject record(Backend.Req q, String type) {
        JsonObject r = records.need(q.num("recordId"));
        if (!Db.str(r, "type").equals(type)) throw new Backend.Fail("400", "记录不存在");
        return r;
    }

    /** A quote or send form as its screen reads it: a number, who made it and for whom. */
    private JsonObject form(JsonObject r, String noField, String producerField, String consumerField) {
        JsonObject o = b.db.named(r);
        if (!o.has(noField)) o.addProperty(noField, Db.str(r, "type").toUpperCase() + Db.num(r, "recordId"));
        if (!o.has(producerField)) o.add(producerField, r.get("producerName"));
        if (!o.has(consumerField)) o.add(consumerField, r.get("consumerName"));
        if (!o.has("samples")) o.add("samples", new JsonArray());
        return o;
    }

    /** The item numbers of a record's samples, separated by spaces. */
    private static String itemNos(JsonObject r) {
        StringBuilder sb = new StringBuilder();
        if (r.has("samples") && r.get("samples").isJsonArray())
            for (JsonElement e : r.getAsJsonArray("samples"))
                if (e.isJsonObject()) sb.append(sb.length() == 0 ? "" : " ").append(Db.str(e.getAsJsonObject(), "sampleItemNo"));
        return sb.toString();
    }

    private static boolean hasSample(JsonObject r, long sampleId) {
        if (Db.num(r, "sampleId") == sampleId) return true;
        for (String list : new String[]{"samples", "recordDetail"}) {
            if (!r.has(list) || !r.get(list).isJsonArray()) continue;
            for (JsonElement e : r.getAsJsonArray(list))
                if (e.isJsonObject() && Db.num(e.getAsJsonObject(), "sampleId") == sampleId) return true;
        }
        return false;
    }

    /** The request without its sampleId (matched inside the record's sample lines instead). */
    private static Backend.Req withoutSample(Backend.Req q) {
        q.query.remove("sampleId");
        return q;
    }

    private JsonObject companyDetail(JsonObject c) {
        JsonObject o = regionNames(b.db.named(c));
        o.add("participants", participants(Db.str(c, "participants"), Db.num(c, "creatorId")));
        o.add("businessLicensePic", b.db.pics(Db.str(c, "businessLicensePicIds"), "id", "key"));
        JsonArray links = new JsonArray();
        JsonObject link = companies.get(Db.num(c, "linkContactCompanyId"));
        if (link != null) links.add(b.db.named(link));
        o.add("linkContactCompany", links);
        return o;
    }

    private JsonObject userDetail(JsonObject u) {
        JsonObject o = emptyNames(regionNames(b.db.named(u)), "contactCompanyName");
        o.add("contactUserName", u.get("name"));
        o.add("participants", participants(Db.str(u, "participants"), Db.num(u, "creatorId")));
        o.add("cardPic", b.db.pics(Db.str(u, "cardPicIds"), "id", "key"));
        return o;
    }

    /** A company row with the contact users who work there (contactUser: id and name). */
    private JsonObject withUsers(JsonObject c) {
        JsonArray a = new JsonArray();
        for (JsonObject u : users.where("contactCompanyId", Db.num(c, "contactCompanyId"))) {
            JsonObject o = new JsonObject();
            o.add("contactUserId", u.get("contactUserId"));
            o.add("contactUserName", u.get("name"));
            a.add(o);
        }
        c.add("contactUser", a);
        return c;
    }

    /** A record without a region has empty region names (the detail screens join them). */
    private static JsonObject regionNames(JsonObject o) {
        return emptyNames(o, "countryName", "provinceName", "cityName", "areaName");
    }

    /** Gives each of the names the record lacks as "" (a screen reads an empty name as none). */
    private static JsonObject emptyNames(JsonObject o, String... names) {
        for (String name : names)
            if (!o.has(name) || o.get(name).isJsonNull()) o.addProperty(name, "");
        return o;
    }

    private JsonObject opp(JsonObject o) {
        JsonObject r = b.db.named(o);
        r.add("bizOppContent", o.get("content"));
        JsonObject u = users.get(Db.num(o, "contactUserId"));
        if (u != null) r.add("mobile", u.get("mobile"));
        r.add("bizOppPics", b.db.pics(Db.str(o, "bizOppPics"), "bizOppPicId", "bizOppPicKey"));
        r.add("participants", participants(Db.str(o, "participantIds"), Db.num(o, "creatorId")));
        JsonArray dynamic = new JsonArray();
        for (JsonObject d : records.where("bizOppId", Db.num(o, "bizOppId"))) {
            JsonObject e = b.db.named(d);
            // the screen a record opens is chosen by bizType and loads it by bizId (the record
            // itself, or the form it tells of)
            if (!d.has("bizId")) e.add("bizId", d.get("recordId"));
            if (!e.has("bizType")) e.addProperty("bizType", "send".equals(Db.str(d, "type")) ? 1 : 0);
            if (!e.has("content")) e.addProperty("content", itemNos(d));
            if (!e.has("userName")) e.add("userName", d.get("producerName"));
            dynamic.add(e);
        }
        r.add("dynamic", dynamic);
        r.addProperty("dynamicCount", dynamic.size());
        return r;
    }

    /** Adds (type 1) or removes (type 0) the given members as participants. */
    private JsonObject participate(JsonObject row, Backend.Req q) {
        Set<Long> now = ids(Db.str(row, "participants"), 0);
        Set<Long> given = ids(q.str("userIds"), 0);
        if (q.num("type", 1) == 1) now.addAll(given);
        else now.removeAll(given);
        row.addProperty("participants", join(now));
        return Backend.ok();
    }

    private JsonObject defaultParticipants(Backend.Req q) {
        b.companies.memberCompanyId(q);
        return Backend.field("participants", participants(String.valueOf(q.userId()), q.userId()));
    }

    /** Members from "3,9" as the models read them; the creator cannot be taken off (changeable 0). */
    private JsonArray participants(String ids, long creatorId) {
        JsonArray a = new JsonArray();
        for (long id : ids(ids, creatorId)) {
            JsonObject u = b.accounts.user(id);
            if (u == null) continue;
            JsonObject p = new JsonObject();
            p.addProperty("userId", id);
            p.add("userName", u.get("userName"));
            p.addProperty("changeable", id == creatorId ? 0 : 1);
            a.add(p);
        }
        return a;
    }

    private static Set<Long> ids(String text, long first) {
        Set<Long> out = new LinkedHashSet<>();
        if (first > 0) out.add(first);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(text == null ? "" : text);
        while (m.find()) out.add(Long.parseLong(m.group()));
        return out;
    }

    private static String join(Set<Long> ids) {
        StringBuilder sb = new StringBuilder();
        for (long id : ids) sb.append(sb.length() == 0 ? "" : ",").append(id);
        return sb.toString();
    }
}
