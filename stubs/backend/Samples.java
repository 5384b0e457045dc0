/*
 * Part of the backend stand-in (see Backend): samples. A sample keeps what the app sends (the
 * standard fields and customAttribute by attribute id, kept in step with each other through the
 * company's attribute list; tagIds; pictures by role); lists filter and search (a keyword in the
 * sample's field and attribute values; the advanced search's values, width and weight as ranges of
 * their leading numbers), details add the pictures, tags and attributes the detail models read.
 * Colours (also those sent with a new sample), remarks, tags, the sample basket (selects),
 * publishing with the public shop pages, sample stock in/out, components (names; the share is typed
 * in the app), the print count (copies in the basket, 1 to start; the app sends the new count) and
 * the top flag. Image search is a paid service: it answers that it is not opened.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Samples {
    /** The fields a sample carries at the top level as well as under its attribute ids. */
    static final String[] STANDARD = {"itemNo", "name", "component", "width", "weight", "specification"};

    private final Backend b;
    final Db.Table samples;
    private final Db.Table colors;
    private final Db.Table remarks;
    private final Db.Table tags;
    private final Db.Table selects;
    private final Db.Table stock;

    Samples(Backend b) {
        this.b = b;
        samples = b.db.table("samples", "sampleId");
        colors = b.db.table("colors", "colorId").oldestFirst();
        remarks = b.db.table("remarks", "remarkId");
        tags = b.db.table("tags", "tagId").oldestFirst();
        selects = b.db.table("selects", "selectId");
        stock = b.db.table("sampleStock", "sampleStockId");

        b.on("GET", "samples", q -> list(q, mine(q)));
        b.on("POST", "samples/search", q -> list(q, mine(q)));
        b.on("POST", "samples", q -> {
            b.companies.memberCompanyId(q);
            JsonObject s = q.fill(q.body);
            s.addProperty("isPublished", 0);
            s.addProperty("status", 1);
            s.addProperty("topType", 0);
            s.addProperty("printNum", 1);
            sync(s);
            if (Db.str(s, "itemNo").isEmpty()) throw new Backend.Fail("400", "编号不能为空");
            for (JsonObject o : samples.where("companyId", Db.num(s, "companyId")))
                if (Db.str(o, "itemNo").equals(Db.str(s, "itemNo"))) throw new Backend.Fail("400", "编号已存在");
            s = samples.insert(s);
            if (q.body.has("colors") && q.body.get("colors").isJsonArray())
                for (JsonElement e : q.body.getAsJsonArray("colors")) addColor(s, e.getAsJsonObject());
            remark(s, q, Db.str(s, "publicRemark"), 1);
            remark(s, q, Db.str(s, "privateRemark"), 0);
            return Backend.field("sampleId", s.get("sampleId"));
        });
        b.on("GET", "samples/{sampleId}", q -> Backend.field("sample", detail(sample(q))));
        b.on("PUT", "samples/{sampleId}", q -> {
            JsonObject s = samples.update(sample(q).get("sampleId").getAsLong(), q.body);
            if (q.body.has("customAttribute")) fromAttributes(s);
            sync(s);
            return Backend.ok();
        });
        b.on("DELETE", "samples/{sampleId}", q -> {
            samples.remove(sample(q).get("sampleId").getAsLong());
            for (JsonObject c : selects.where("sampleId", q.num("sampleId"))) selects.remove(Db.num(c, "selectId"));
            return Backend.ok();
        });
        b.on("PUT", "samples/{sampleId}/topType", q -> set(q, "topType"));
        b.on("PUT", "samples/{sampleId}/printNum", q -> {
            JsonObject s = sample(q);
            s.addProperty("printNum", Math.max(1, q.num("printNum", q.num("num", 1))));
            return Backend.ok();
        });
        b.on("PUT", "samples/{sampleId}/pics", q -> {
            JsonObject s = sample(q);
            if (q.body.has("pics")) s.add("pics", q.body.get("pics"));
            else addOrRemovePics(s, q.num("roleType"), ids(q.str("docIds")), q.num("operateType", 0) == 0);
            return Backend.ok();
        });
        b.on("PUT", "samples/{sampleId}/pics/{sampleDocId}", q -> movePic(sample(q), q));
        b.on("DELETE", "samples/{sampleId}/pics/{sampleDocId}", q -> movePic(sample(q), q));

        // colours
        b.on("GET", "samples/{samplesId}/color", q -> {
            long id = q.num("samplesId");
            samples.need(id);
            return Backend.field("colors", Db.array(b.db.named(colors.where("sampleId", id))));
        });
        b.on("POST", "samples/{samplesId}/color", q -> {
            addColor(samples.need(q.num("samplesId")), q.fill(q.body));
            return Backend.ok();
        });
        b.on("PUT", "samples/color/{colorId}", q -> {
            JsonObject c = colors.update(q.num("colorId"), q.body);
            if (q.body.has("pic")) c.add("sampleDocKey", q.body.get("pic"));
            return Backend.ok();
        });
        b.on("DELETE", "samples/color/{colorId}", q -> {
            colors.remove(q.num("colorId"));
            return Backend.ok();
        });

        // remarks: isOpen 1 public, 0 private (seen by its writer only)
        b.on("GET", "samples/{sampleId}/remarks", q -> {
            sample(q);
            List<JsonObject> rows = remarks.where(r -> Db.num(r, "sampleId") == q.num("sampleId")
                    && (Db.num(r, "isOpen") == 1 || Db.num(r, "userId") == q.userId())
                    && (!q.has("isOpen") || Db.num(r, "isOpen") == q.num("isOpen")));
            return Db.page(rows, q, "remarks");
        });
        b.on("POST", "samples/{sampleId}/remarks", q -> {
            JsonObject r = remark(sample(q), q, q.str("content"), q.num("isOpen", 1));
            if (r == null) throw new Backend.Fail("400", "备注不能为空");
            return Backend.field("remarkId", r.get("remarkId"));
        });
        b.on("PUT", "samples/{sampleId}/remarks/{remarkId}", q -> {
            ownRemark(q).addProperty("content", q.str("content"));
            return Backend.ok();
        });
        b.on("PUT", "samples/{sampleId}/remarks/{remarkId}/role", q -> {
            ownRemark(q).addProperty("isOpen", q.num("isOpen"));
            return Backend.ok();
        });
        b.on("DELETE", "samples/{sampleId}/remarks/{remarkId}", q -> {
            remarks.remove(Db.num(ownRemark(q), "remarkId"));
            return Backend.ok();
        });

        // tags: a tag counts the company's samples that carry it
        b.on("GET", "tags", q -> tagList(q, false));
        b.on("GET", "tags/cloud", q -> tagList(q, true));
        b.on("POST", "samples/tags", q -> {
            long companyId = b.companies.memberCompanyId(q);
            String name = q.str("tagName");
            if (name == null || name.trim().isEmpty()) throw new Backend.Fail("400", "标签不能为空");
            for (JsonObject t : tags.where("companyId", companyId))
                if (Db.str(t, "tagName").equals(name)) return Backend.field("tagId", t.get("tagId"));
            JsonObject t = new JsonObject();
            t.addProperty("companyId", companyId);
            t.addProperty("tagName", name);
            return Backend.field("tagId", tags.insert(t).get("tagId"));
        });

        // the sample basket of the user in a company
        b.on("GET", "samples/selects", q -> {
            long companyId = b.companies.memberCompanyId(q);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : basket(companyId, q.userId())) {
                JsonObject s = samples.get(Db.num(c, "sampleId"));
                if (s != null) rows.add(s);
            }
            return page(rows, q);
        });
        b.on("GET", "samples/selects/num", q -> count(b.companies.memberCompanyId(q), q.userId()));
        b.on("POST", "samples/selects", q -> {
            long companyId = b.companies.memberCompanyId(q);
            for (long id : ids(q.str("sampleIds"))) addSelect(companyId, q.userId(), id);
            return count(companyId, q.userId());
        });
        b.on("DELETE", "samples/selects", q -> {
            long companyId = b.companies.memberCompanyId(q);
            Set<Long> gone = ids(q.str("sampleIds"));
            for (JsonObject c : basket(companyId, q.userId()))
                if (gone.isEmpty() || gone.contains(Db.num(c, "sampleId"))) selects.remove(Db.num(c, "selectId"));
            return count(companyId, q.userId());
        });
        b.on("POST", "samples/{sampleId}/selects", q -> {
            JsonObject s = sample(q);
            addSelect(Db.num(s, "companyId"), q.userId(), Db.num(s, "sampleId"));
            return Backend.ok();
        });
        b.on("DELETE", "samples/{sampleId}/selects", q -> {
            JsonObject s = sample(q);
            for (JsonObject c : basket(Db.num(s, "companyId"), q.userId()))
                if (Db.num(c, "sampleId") == Db.num(s, "sampleId")) selects.remove(Db.num(c, "selectId"));
            return Backend.ok();
        });

        // publishing and the public shop pages
        b.on("POST", "samples/public/publish", q -> {
            long companyId = b.companies.memberCompanyId(q);
            boolean publish = q.num("operateType", 0) == 0;
            for (long id : ids(q.str("sampleIds"))) {
                JsonObject s = samples.need(id);
                if (Db.num(s, "companyId") != companyId) throw new Backend.Fail("400", "样品不存在");
                s.addProperty("isPublished", publish ? 1 : 0);
                if (publish && !s.has("publicKey")) s.addProperty("publicKey", key());
            }
            return Backend.ok();
        });
        b.open("POST", "samples/public/shop", q -> {
            JsonObject c = shop(q);
            JsonObject o = b.companies.company(c);
            List<JsonObject> pub = published(Db.num(c, "companyId"));
            o.addProperty("sampleNum", pub.size());
            o.addProperty("sampleCollectedNum", 0);
            o.add("mobile", c.get("telephone")); // the shop's phone (联系我们) is the company's telephone
            Showroom.page(b, c, o, pub);
            return Backend.field("company", o);
        });
        b.open("POST", "samples/public/list", q -> {
            JsonObject c = shop(q);
            List<JsonObject> pub = Showroom.search(b, published(Db.num(c, "companyId")), q);
            JsonObject page = page(pub, q);
            for (JsonElement e : page.getAsJsonArray("samples")) Showroom.row(e.getAsJsonObject());
            return page;
        });
        b.open("POST", "samples/public/detail", q -> {
            JsonObject s = null;
            for (JsonObject o : samples.all())
                if ((Db.num(o, "isPublished") == 1 || Db.num(o, "isShared") == 1) && Db.str(o, "publicKey").equals(q.str("publicKey"))) s = o;
            if (s == null && q.has("sampleId") && q.user != null) {
                s = samples.get(q.num("sampleId"));
                if (s != null) b.companies.member(Db.num(s, "companyId"), q.userId());
            }
            if (s == null) throw new Backend.Fail("400", "样品不存在");
            JsonObject d = detail(s);
            d.add("attribute", d.get("attributes"));
            d.add("pics", rolePicList(s, 0));
            d.add("detailPics", rolePicList(s, 1));
            JsonObject c = b.companies.companys.get(Db.num(s, "companyId"));
            if (c != null) d.add("companyKey", c.get("companyKey"));
            return Backend.field("sample", d);
        });

        // the next free item number: of a classify (its name is the prefix) or of a user group (its code)
        b.on("GET", "company/attribute/classify/item", q ->
                Backend.field("dataResult", new com.google.gson.JsonPrimitive(nextItemNo(b.companies.memberCompanyId(q), q.str("classify")))));
        b.on("GET", "companys/{companyId}/users/groups/item", q -> {
            long companyId = b.companies.memberCompanyId(q);
            for (JsonObject g : b.db.table("groups", "groupId").where("companyId", companyId))
                if (Db.str(g, "groupId").equals(q.str("groupId")) || ids(q.str("groupId")).contains(Db.num(g, "groupId")))
                    return Backend.field("dataResult", new com.google.gson.JsonPrimitive(nextItemNo(companyId, Db.str(g, "code"))));
            throw new Backend.Fail("400", "分组不存在");
        });
        b.on("GET", "samples/component", q -> {
            JsonArray a = new JsonArray();
            // each ingredient with an empty share (value), which the user types in percent
            for (String c : new String[]{"棉", "涤纶", "锦纶", "氨纶", "粘胶", "羊毛", "真丝", "麻"}) {
                JsonObject o = new JsonObject();
                o.addProperty("name", c);
                o.addProperty("value", "");
                a.add(o);
            }
            return Backend.field("item", a);
        });

        // sample stock by colour: in and out, and what is on hand
        b.on("GET", "samples/store", q -> {
            // one row per sample, colour (none for 挂卡/A4样) and sample type; a sample's colours are listed even when empty
            long companyId = b.companies.memberCompanyId(q);
            Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
            if (q.has("sampleId")) for (JsonObject c : colors.all()) storeRow(rows, companyId, c, Db.num(c, "sampleId"), 0);
            for (JsonObject m : stock.all()) {
                JsonObject o = storeRow(rows, companyId, colors.get(Db.num(m, "colorId")), Db.num(m, "sampleId"), Db.num(m, "type"));
                if (o != null) o.addProperty("num", Db.dbl(o, "num") + Db.dbl(m, "num"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : rows.values()) if (Db.dbl(o, "num") != 0 || q.has("sampleId")) out.add(o);
            return Db.page(Db.filter(out, q), q, "items");
        });
        b.on("POST", "samples/store/in", q -> moveStock(q, 1));
        b.on("POST", "samples/store/out/ou", q -> moveStock(q, -1));

        b.on("POST", "image/search", q -> {
            throw new Backend.Fail("400", "以图搜图服务未开通");
        });
        b.on("GET", "image/search/{companyId}/{id}", q -> {
            throw new Backend.Fail("400", "以图搜图服务未开通");
        });
    }

    /** The prefix followed by the next three-digit number its samples have not used (AB001, AB002, ...). */
    private String nextItemNo(long companyId, String prefix) {
        String p = prefix == null ? "" : prefix;
        long max = 0;
        for (JsonObject s : samples.where("companyId", companyId)) {
            String no = Db.str(s, "itemNo");
            if (!no.startsWith(p)) continue;
            String rest = no.substring(p.length()).replaceAll("\\D.*", "");
            if (!rest.isEmpty() && rest.length() < 10) max = Math.max(max, Long.parseLong(rest));
        }
        return p + String.format("%03d", max + 1);
    }

    /** A colour of the sample: mark, name and picture as the app sends them. */
    private void addColor(JsonObject s, JsonObject c) {
        c.add("sampleId", s.get("sampleId"));
        c.add("sampleName", s.get("name"));
        c.add("itemNo", s.get("itemNo"));
        c.add("width", s.get("width"));
        c.add("weight", s.get("weight"));
        c.addProperty("sampleDocKey", Db.str(c, "pic"));
        c = colors.insert(c);
        c.add("id", c.get("colorId"));
        if (Db.num(s, "defaultColorId") == 0) s.add("defaultColorId", c.get("colorId"));
    }

    private JsonObject sample(Backend.Req q) {
        JsonObject s = samples.need(q.num("sampleId"));
        b.companies.member(Db.num(s, "companyId"), q.userId());
        return s;
    }

    private List<JsonObject> mine(Backend.Req q) {
        long companyId = b.companies.memberCompanyId(q);
        List<JsonObject> rows = samples.where("companyId", companyId);
        if (q.has("sampleIds")) {
            Set<Long> wanted = ids(q.str("sampleIds"));
            rows.removeIf(s -> !wanted.contains(Db.num(s, "sampleId")));
        }
        if (q.has("key")) rows.removeIf(s -> !hasValue(s, q.str("key")));
        if (q.has("havePics")) rows.removeIf(s -> picIds(s).isEmpty() == (q.num("havePics") == 1));
        if (q.has("tagIds")) {
            Set<Long> wanted = ids(q.str("tagIds"));
            rows.removeIf(s -> !ids(Db.str(s, "tagIds")).containsAll(wanted));
        }
        if (q.body.has("searchMap") && q.body.get("searchMap").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : q.body.getAsJsonObject("searchMap").entrySet()) {
                String want = Db.text(e.getValue());
                if (e.getKey().equals("havePics")) rows.removeIf(s -> picIds(s).isEmpty() == want.equals("1"));
                if (want.isEmpty() || e.getKey().equals("havePics")) continue;
                if (e.getKey().matches("(width|weight)(Min|Max)")) { // a range of the field's leading number
                    String field = e.getKey().substring(0, e.getKey().length() - 3);
                    double bound = number(want), sign = e.getKey().endsWith("Min") ? 1 : -1;
                    rows.removeIf(s -> Db.str(s, field).isEmpty() || sign * (number(Db.str(s, field)) - bound) < 0);
                    continue;
                }
                rows.removeIf(s -> !Db.text(attributes(s).get(e.getKey())).contains(want) && !Db.str(s, e.getKey()).contains(want));
            }
        }
        // orderByType: 1/2 time, 5/6 number, 7/8 width, 9/10 weight; the odd code ascending, the even descending
        long order = q.num("orderByType", 0);
        String field = order <= 2 ? "sampleId" : order <= 6 ? "itemNo" : order <= 8 ? "width" : "weight";
        Comparator<JsonObject> by = field.equals("itemNo") ? Comparator.comparing(s -> Db.str(s, field))
                : Comparator.comparingDouble(s -> number(Db.str(s, field)));
        if (order > 0) rows.sort(order % 2 == 1 ? by : by.reversed());
        rows.sort(Comparator.comparing(s -> -Db.num(s, "topType")));
        return rows;
    }

    /** The number a value such as "150cm" starts with (0 when none). */
    private static double number(String value) {
        return Double.parseDouble("0" + value.replaceAll("^([0-9]*\\.?[0-9]*).*", "$1"));
    }

    /** Whether one of the sample's field or attribute values contains the keyword. */
    private static boolean hasValue(JsonObject s, String key) {
        for (String field : STANDARD) if (Db.str(s, field).contains(key)) return true;
        for (Map.Entry<String, JsonElement> e : attributes(s).entrySet()) if (Db.text(e.getValue()).contains(key)) return true;
        return false;
    }

    private JsonObject list(Backend.Req q, List<JsonObject> rows) {
        JsonObject page = page(rows, q);
        JsonArray params = new JsonArray();
        for (JsonObject a : b.companies.attributes.where("companyId", q.num("companyId"))) {
            JsonObject p = new JsonObject();
            p.add("attrId", a.get("attributeId"));
            p.add("prettyName", a.get("prettyName"));
            params.add(p);
        }
        page.add("sampleListParams", params);
        return page;
    }

    /** A page of samples as the list beans read them (first public picture, attributes by id). */
    private JsonObject page(List<JsonObject> rows, Backend.Req q) {
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject s : rows) {
            JsonObject o = Db.copy(s);
            List<Long> pics = picIds(s);
            if (!pics.isEmpty()) {
                o.addProperty("samplePicId", pics.get(0));
                JsonObject f = b.db.table("files", "fileId").get(pics.get(0));
                if (f != null) o.add("samplePicKey", f.get("key"));
            }
            o.add("attributes", attributes(s));
            o.add("tags", tagsOf(s));
            beans.add(o);
        }
        return Db.page(beans, q, "samples");
    }

    JsonObject detail(JsonObject s) {
        JsonObject o = b.db.named(s);
        JsonArray pics = new JsonArray();
        for (int role = 0; role < 3; role++) {
            JsonObject p = new JsonObject();
            p.addProperty("roleType", role);
            p.add("pic", rolePicList(s, role));
            pics.add(p);
        }
        o.add("pics", pics);
        o.add("tags", tagsOf(s));
        JsonArray attrs = new JsonArray();
        JsonObject values = attributes(s);
        for (JsonObject a : b.companies.attributes.where("companyId", Db.num(s, "companyId"))) {
            JsonObject v = new JsonObject();
            v.add("attributeKey", a.get("name"));
            v.add("attributeId", a.get("attributeId"));
            v.add("prettyName", a.get("prettyName"));
            v.add("prettyNameEn", a.get("prettyNameEn"));
            v.add("linkType", a.get("linkType"));
            v.addProperty("linkId", 0);
            v.addProperty("value", Db.text(values.get(Db.str(a, "attributeId"))));
            attrs.add(v);
        }
        o.add("attributes", attrs);
        return o;
    }

    /** The pictures of one role as [{docId, sampleDocId, sampleDocKey}]. */
    JsonArray rolePicList(JsonObject s, int role) {
        JsonArray list = new JsonArray();
        for (long id : rolePics(s, role)) {
            JsonObject f = b.db.table("files", "fileId").get(id);
            JsonObject pic = new JsonObject();
            pic.addProperty("sampleDocId", id);
            pic.addProperty("docId", id);
            pic.add("sampleDocKey", f == null ? null : f.get("key"));
            list.add(pic);
        }
        return list;
    }

    /** Keeps the standard fields and customAttribute (by attribute id) in step. */
    private void sync(JsonObject s) {
        JsonObject custom = s.has("customAttribute") && s.get("customAttribute").isJsonObject()
                ? s.getAsJsonObject("customAttribute") : new JsonObject();
        for (JsonObject a : b.companies.attributes.where("companyId", Db.num(s, "companyId"))) {
            String id = Db.str(a, "attributeId");
            String key = Db.str(a, "name");
            if (custom.has(id) && !s.has(key)) s.add(key, custom.get(id));
            else if (s.has(key)) custom.add(id, s.get(key));
        }
        s.add("customAttribute", custom);
    }

    /** After an edit of customAttribute: its values win over the standard fields. */
    private void fromAttributes(JsonObject s) {
        JsonObject custom = s.getAsJsonObject("customAttribute");
        for (JsonObject a : b.companies.attributes.where("companyId", Db.num(s, "companyId")))
            if (custom.has(Db.str(a, "attributeId"))) s.add(Db.str(a, "name"), custom.get(Db.str(a, "attributeId")));
    }

    private static JsonObject attributes(JsonObject s) {
        return s.has("customAttribute") && s.get("customAttribute").isJsonObject()
                ? Db.copy(s.getAsJsonObject("customAttribute")) : new JsonObject();
    }

    private JsonArray tagsOf(JsonObject s) {
        JsonArray a = new JsonArray();
        for (long id : ids(Db.str(s, "tagIds"))) {
            JsonObject t = tags.get(id);
            if (t == null) continue;
            JsonObject o = new JsonObject();
            o.add("tagId", t.get("tagId"));
            o.add("tagName", t.get("tagName"));
            a.add(o);
        }
        return a;
    }

    private JsonObject tagList(Backend.Req q, boolean byCount) {
        long companyId = b.companies.memberCompanyId(q);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : tags.where("companyId", companyId)) {
            if (q.has("key") && !Db.str(t, "tagName").contains(q.str("key"))) continue;
            JsonObject o = Db.copy(t);
            int count = 0;
            for (JsonObject s : samples.where("companyId", companyId))
                if (ids(Db.str(s, "tagIds")).contains(Db.num(t, "tagId"))) count++;
            o.addProperty("count", count);
            rows.add(o);
        }
        if (byCount) rows.sort(Comparator.comparing(o -> -Db.num(o, "count")));
        long limit = q.num("limit", 0);
        if (limit > 0 && rows.size() > limit) rows = rows.subList(0, (int) limit);
        return Backend.field("tags", Db.array(rows));
    }

    /** Picture ids of a sample: all roles, role 0 (public) first. */
    List<Long> picIds(JsonObject s) {
        List<Long> out = new ArrayList<>();
        for (int role = 0; role < 3; role++) out.addAll(rolePics(s, role));
        return out;
    }

    private static List<Long> rolePics(JsonObject s, int role) {
        List<Long> out = new ArrayList<>();
        if (!s.has("pics") || !s.get("pics").isJsonArray()) return out;
        for (JsonElement e : s.getAsJsonArray("pics")) {
            if (!e.isJsonObject() || Db.num(e.getAsJsonObject(), "roleType") != role) continue;
            out.addAll(ids(Db.str(e.getAsJsonObject(), "picIds")));
        }
        return out;
    }

    /** Adds (operateType 0) or removes (1) pictures of one role. */
    private static void addOrRemovePics(JsonObject s, long role, Set<Long> docs, boolean add) {
        JsonArray pics = s.has("pics") && s.get("pics").isJsonArray() ? s.getAsJsonArray("pics") : new JsonArray();
        JsonObject target = null;
        for (JsonElement e : pics) if (Db.num(e.getAsJsonObject(), "roleType") == role) target = e.getAsJsonObject();
        if (target == null) {
            target = new JsonObject();
            target.addProperty("roleType", role);
            pics.add(target);
        }
        Set<Long> now = ids(Db.str(target, "picIds"));
        if (add) now.addAll(docs);
        else if (!now.removeAll(docs)) throw new Backend.Fail("400", "图片不存在");
        target.addProperty("picIds", join(now));
        s.add("pics", pics);
    }

    /** Gives one picture another role (the body's roleType), or takes it off when none is given. */
    private JsonObject movePic(JsonObject s, Backend.Req q) {
        long doc = q.num("sampleDocId");
        JsonArray pics = s.has("pics") && s.get("pics").isJsonArray() ? s.getAsJsonArray("pics") : new JsonArray();
        boolean found = false;
        for (JsonElement e : pics) {
            JsonObject p = e.getAsJsonObject();
            Set<Long> ids = ids(Db.str(p, "picIds"));
            if (ids.remove(doc)) found = true;
            p.addProperty("picIds", join(ids));
        }
        if (!found) throw new Backend.Fail("400", "图片不存在");
        if (q.has("roleType")) {
            JsonObject target = null;
            for (JsonElement e : pics)
                if (Db.num(e.getAsJsonObject(), "roleType") == q.num("roleType")) target = e.getAsJsonObject();
            if (target == null) {
                target = new JsonObject();
                target.addProperty("roleType", q.num("roleType"));
                target.addProperty("picIds", "");
                pics.add(target);
            }
            Set<Long> ids = ids(Db.str(target, "picIds"));
            ids.add(doc);
            target.addProperty("picIds", join(ids));
        }
        s.add("pics", pics);
        return Backend.ok();
    }

    private JsonObject set(Backend.Req q, String field) {
        JsonObject s = sample(q);
        s.addProperty(field, q.num(field));
        return Backend.ok();
    }

    private JsonObject remark(JsonObject s, Backend.Req q, String content, long isOpen) {
        if (content == null || content.trim().isEmpty()) return null;
        JsonObject r = new JsonObject();
        r.add("sampleId", s.get("sampleId"));
        r.addProperty("content", content);
        r.addProperty("isOpen", isOpen);
        r.addProperty("userId", q.userId());
        r.add("userName", q.user.get("userName"));
        return remarks.insert(r);
    }

    private JsonObject ownRemark(Backend.Req q) {
        sample(q);
        JsonObject r = remarks.need(q.num("remarkId"));
        if (Db.num(r, "sampleId") != q.num("sampleId")) throw new Backend.Fail("400", "记录不存在");
        if (Db.num(r, "userId") != q.userId()) throw new Backend.Fail("403", "只能修改自己的备注");
        return r;
    }

    private List<JsonObject> basket(long companyId, long userId) {
        return selects.where(c -> Db.num(c, "companyId") == companyId && Db.num(c, "userId") == userId);
    }

    private void addSelect(long companyId, long userId, long sampleId) {
        JsonObject s = samples.need(sampleId);
        if (Db.num(s, "companyId") != companyId) throw new Backend.Fail("400", "样品不存在");
        for (JsonObject c : basket(companyId, userId)) if (Db.num(c, "sampleId") == sampleId) return;
        JsonObject c = new JsonObject();
        c.addProperty("companyId", companyId);
        c.addProperty("userId", userId);
        c.addProperty("sampleId", sampleId);
        selects.insert(c);
    }

    private JsonObject count(long companyId, long userId) {
        JsonObject o = new JsonObject();
        o.addProperty("num", basket(companyId, userId).size());
        return o;
    }

    private JsonObject shop(Backend.Req q) {
        for (JsonObject c : b.companies.companys.all()) {
            if (q.has("companyKey") && Db.str(c, "companyKey").equals(q.str("companyKey"))) return c;
            if (!q.has("companyKey") && q.has("companyId") && Db.num(c, "companyId") == q.num("companyId")) return c;
        }
        throw new Backend.Fail("400", "店铺不存在");
    }

    private List<JsonObject> published(long companyId) {
        return samples.where(s -> Db.num(s, "companyId") == companyId && Db.num(s, "isPublished") == 1);
    }

    /** Moves sample stock of colours: {companyId, samples:[{sampleId, colorId, num}]} or one line. */
    private JsonObject moveStock(Backend.Req q, int sign) {
        b.companies.memberCompanyId(q);
        List<JsonObject> lines = new ArrayList<>();
        for (String list : new String[]{"samples", "colors", "details"})
            if (q.body.has(list) && q.body.get(list).isJsonArray())
                for (JsonElement e : q.body.getAsJsonArray(list)) if (e.isJsonObject()) lines.add(e.getAsJsonObject());
        if (lines.isEmpty()) lines.add(q.body);
        for (JsonObject l : lines) {
            long colorId = Db.num(l, "colorId") != 0 ? Db.num(l, "colorId") : Db.num(l, "id");
            JsonObject color = colors.get(colorId);
            long sampleId = color != null ? Db.num(color, "sampleId") : Db.num(l, "sampleId");
            long type = Db.num(l, "type");
            double num = Db.dbl(l, "num");
            if (sampleId == 0 || num <= 0) throw new Backend.Fail("400", "请选择样品和数量");
            if (sign < 0) {
                double have = 0;
                for (JsonObject m : stock.all())
                    if (Db.num(m, "sampleId") == sampleId && Db.num(m, "colorId") == colorId && Db.num(m, "type") == type) have += Db.dbl(m, "num");
                if (have < num) throw new Backend.Fail("400", "库存不足");
            }
            JsonObject m = q.fill(l);
            m.addProperty("colorId", colorId);
            m.addProperty("sampleId", sampleId);
            m.addProperty("type", type);
            m.addProperty("num", sign * num);
            stock.insert(m);
        }
        return Backend.ok();
    }

    /** The stock row of a sample of the company, colour (or none) and type, made empty when new; null for another company's. */
    private JsonObject storeRow(Map<String, JsonObject> rows, long companyId, JsonObject c, long sampleId, long type) {
        JsonObject s = samples.get(sampleId);
        if (s == null || Db.num(s, "companyId") != companyId) return null;
        String key = sampleId + "/" + (c == null ? 0 : Db.num(c, "colorId")) + "/" + type;
        JsonObject o = rows.get(key);
        if (o != null) return o;
        o = new JsonObject();
        o.add("sampleId", s.get("sampleId"));
        o.add("itemNo", s.get("itemNo"));
        o.add("name", s.get("name"));
        if (c != null) {
            o.add("colorId", c.get("colorId"));
            o.add("colorName", c.get("name"));
            o.add("colorMark", c.get("mark"));
            o.add("colorPic", c.get("pic"));
        }
        o.add("depotPosition", s.get("depotPosition"));
        o.addProperty("type", type);
        o.addProperty("num", 0);
        rows.put(key, o);
        return o;
    }

    static Set<Long> ids(String text) {
        Set<Long> out = new LinkedHashSet<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(text == null ? "" : text);
        while (m.find()) out.add(Long.parseLong(m.group()));
        return out;
    }

    static String join(Set<Long> ids) {
        StringBuilder sb = new StringBuilder();
        for (long id : ids) sb.append(sb.length() == 0 ? "" : ",").append(id);
        return sb.toString();
    }

    /** A new public key (a sample's, a company's showroom). */
    static String key() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }
}
