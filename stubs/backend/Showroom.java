/*
 * Part of the backend stand-in (see Backend): the company showroom, the public shop pages that
 * anyone with the company key reads (routes samples/public/shop and samples/public/list, in
 * Samples). The shop page carries the company's banners and its classifications: the distinct
 * classify values of its published samples, top level (upperOptionId 0). The product list is
 * searched by classify, by the filter screen's fields (1 item number, 2 name, 3 composition, width
 * and weight ranges) and by a free key; hot=1 asks for the ten most viewed published samples.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Showroom {
    private Showroom() {
    }

    /** Adds the banners and the classifications to the shop page of a company. */
    static void page(Backend b, JsonObject company, JsonObject page, List<JsonObject> published) {
        page.add("homeBanner", company.has("homeBanner") && company.get("homeBanner").isJsonArray()
                ? company.get("homeBanner") : new JsonArray());
        JsonArray classifys = new JsonArray();
        for (String name : classifys(b, published)) {
            JsonObject c = new JsonObject();
            c.addProperty("name", name);
            c.addProperty("upperOptionId", 0);
            classifys.add(c);
        }
        page.add("classifys", classifys);
    }

    /** The published samples the list request asks for, in the order it shows them. */
    static List<JsonObject> search(Backend b, List<JsonObject> published, Backend.Req q) {
        List<JsonObject> out = new ArrayList<>(published);
        if (q.has("classify")) out.removeIf(s -> !q.str("classify").equals(classify(b, s)));
        if (q.has("key")) out.removeIf(s -> !s.toString().contains(q.str("key")));
        JsonElement m = q.body.get("searchMap");
        if (m != null && m.isJsonObject()) {
            JsonObject f = m.getAsJsonObject();
            String[][] texts = {{"1", "itemNo"}, {"2", "name"}, {"3", "component"}};
            for (String[] t : texts)
                if (!Db.str(f, t[0]).isEmpty()) out.removeIf(s -> !Db.str(s, t[1]).contains(Db.str(f, t[0])));
            String[][] ranges = {{"widthMin", "widthMax", "width"}, {"weightMin", "weightMax", "weight"}};
            for (String[] r : ranges) {
                if (f.has(r[0])) out.removeIf(s -> number(s, r[2]) < Db.dbl(f, r[0]));
                if (f.has(r[1])) out.removeIf(s -> number(s, r[2]) > Db.dbl(f, r[1]));
            }
        }
        if (q.num("hot", 0) == 1) {
            out.sort(Comparator.comparingInt((JsonObject s) -> views(b, s)).reversed());
            if (out.size() > 10) out = new ArrayList<>(out.subList(0, 10));
        }
        return out;
    }

    /** A product row as the showroom lists read it: an empty picture key when it has no picture. */
    static void row(JsonObject s) {
        s.addProperty("collectionCount", 0);
        if (!s.has("samplePicKey") || s.get("samplePicKey").isJsonNull()) s.addProperty("samplePicKey", "");
    }

    private static Set<String> classifys(Backend b, List<JsonObject> published) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject s : published) {
            String c = classify(b, s);
            if (!c.isEmpty()) names.add(c);
        }
        return names;
    }

    /** A sample's classification: its classify field, or the value of the company's classify attribute. */
    private static String classify(Backend b, JsonObject s) {
        if (!Db.str(s, "classify").isEmpty()) return Db.str(s, "classify");
        JsonObject values = s.has("customAttribute") && s.get("customAttribute").isJsonObject()
                ? s.getAsJsonObject("customAttribute") : new JsonObject();
        for (JsonObject a : b.companies.attributes.where("companyId", Db.num(s, "companyId")))
            if (Db.str(a, "name").equals("classify")) return Db.text(values.get(Db.str(a, "attributeId")));
        return "";
    }

    /** The leading number of a width or weight text ("150cm" is 150); 0 when there is none. */
    private static double number(JsonObject s, String field) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+(\\.\\d+)?").matcher(Db.str(s, field));
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    private static int views(Backend b, JsonObject s) {
        return b.db.table("shareViews", "viewId").where("sampleId", Db.num(s, "sampleId")).size();
    }
}
