/*
 * Part of the backend stand-in (see Backend): the in-memory store. A Table keeps the records of
 * one resource as JSON objects under a numeric id; its query applies the request's filters and
 * page() cuts one page in the shape the list models read (pageNo, pageSize, pageCount,
 * recordCount and the list under the model's field name).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class Db {

    /** Query names that page, sort or choose a view rather than filter. */
    static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList(
            "pageNo", "pageSize", "limit", "orderByType", "orderBy", "searchType", "sortType", "qLevel", "flag"));
    /** Query names that search the text of every field. */
    static final Set<String> SEARCH = new HashSet<>(Arrays.asList(
            "key", "searchInfo", "keyword", "keyWord", "searchKey", "searchText", "searchValue"));

    private final Map<String, Table> tables = new LinkedHashMap<>();
    /** The rows each table held when mark() ran (the seed data), for reset(). */
    private final Map<String, List<JsonObject>> marked = new HashMap<>();

    /** Keeps the rows every table holds now, so reset() can bring them back. */
    public synchronized void mark() {
        marked.clear();
        for (Table t : tables.values()) marked.put(t.name, t.all());
    }

    /** Brings every table back to the rows kept by mark(): a new install of the server's data. */
    public synchronized void reset() {
        for (Table t : tables.values()) {
            t.rows.clear();
            for (JsonObject r : marked.getOrDefault(t.name, new ArrayList<>())) t.rows.put(r.get(t.idKey).getAsLong(), copy(r));
        }
    }

    /** The table of one resource, made on first use. */
    public Table table(String name, String idKey) {
        return tables.computeIfAbsent(name, n -> new Table(n, idKey));
    }

    public static final class Table {
        final String name;
        final String idKey;
        private final Map<Long, JsonObject> rows = new LinkedHashMap<>();
        private long next = 1;
        private boolean oldestFirst;

        Table(String name, String idKey) {
            this.name = name;
            this.idKey = idKey;
        }

        /** Stores a record, giving it the next id (under idKey) and a createTime. */
        public JsonObject insert(JsonObject row) {
            return insertAt(next, row);
        }

        /** Stores a record under the given id. */
        public JsonObject insertAt(long id, JsonObject row) {
            JsonObject r = copy(row);
            next = Math.max(next, id + 1);
            r.addProperty(idKey, id);
            if (!r.has("createTime")) r.addProperty("createTime", now());
            rows.put(id, r);
            return r;
        }

        public JsonObject get(long id) {
            return rows.get(id);
        }

        /** The record, or a business error "400" when there is none. */
        public JsonObject need(long id) {
            JsonObject r = rows.get(id);
            if (r == null) throw new Backend.Fail("400", "记录不存在");
            return r;
        }

        /** Merges the given fields into the record (the id stays). */
        public JsonObject update(long id, JsonObject patch) {
            JsonObject r = need(id);
            for (Map.Entry<String, JsonElement> e : patch.entrySet())
                if (!e.getKey().equals(idKey)) r.add(e.getKey(), e.getValue().deepCopy());
            r.addProperty("modifyTime", now());
            return r;
        }

        public void remove(long id) {
            if (rows.remove(id) == null) throw new Backend.Fail("400", "记录不存在");
        }

        /** Lists this table in the order its records were made (reference data), not newest first. */
        public Table oldestFirst() {
            oldestFirst = true;
            return this;
        }

        /** All records, newest first (or oldest first, see oldestFirst). */
        public List<JsonObject> all() {
            List<JsonObject> out = new ArrayList<>(rows.values());
            if (!oldestFirst) Collections.reverse(out);
            return out;
        }

        public List<JsonObject> where(Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : all()) if (p.test(r)) out.add(r);
            return out;
        }

        public List<JsonObject> where(String field, long value) {
            return where(r -> num(r, field) == value);
        }

        /** The records that pass the request's filters (query, and a POST list body). */
        public List<JsonObject> query(Backend.Req q) {
            return filter(all(), q);
        }
    }

    /**
     * Applies every query value as a filter: a search name matches any field's text, a name that
     * the records carry must equal (or, for "a,b,c", be one of) the value; "...Start"/"start..."
     * and "...End"/"end..." bound the record's date fields; other names are ignored.
     */
    static List<JsonObject> filter(List<JsonObject> rows, Backend.Req q) {
        Map<String, String> f = new LinkedHashMap<>(q.query);
        if (!q.method.equals("GET"))
            for (Map.Entry<String, JsonElement> e : q.body.entrySet())
                if (e.getValue().isJsonPrimitive()) f.putIfAbsent(e.getKey(), e.getValue().getAsString());
        List<JsonObject> out = new ArrayList<>(rows);
        for (Map.Entry<String, String> e : f.entrySet()) {
            final String k = e.getKey();
            final String v = e.getValue();
            if (v == null || v.isEmpty() || NOT_FILTERS.contains(k)) continue;
            if (k.endsWith("Id") && v.equals("0")) continue; // id 0 names nothing: no filter
            if (v.equals("0") && (k.equals("sourceType") || k.equals("nature"))) continue; // 0: all
            if (SEARCH.contains(k)) {
                out.removeIf(r -> !r.toString().contains(v));
            } else if (k.endsWith("No") && hasField(rows, k)) {
                out.removeIf(r -> !text(r.get(k)).contains(v));
            } else if (hasField(rows, k)) {
                final Set<String> wanted = new HashSet<>(Arrays.asList(v.split(",")));
                out.removeIf(r -> !wanted.contains(text(r.get(k))));
            } else {
                final String bound = rangeField(rows, k);
                if (bound == null) continue;
                final boolean lower = k.startsWith("start") || k.startsWith("begin") || k.endsWith("Start") || k.endsWith("Begin");
                out.removeIf(r -> {
                    String d = text(r.get(bound));
                    String day = d.length() >= v.length() ? d.substring(0, v.length()) : d;
                    return lower ? day.compareTo(v) < 0 : day.compareTo(v) > 0;
                });
            }
        }
        return out;
    }

    /** The date field that a range name like "startDate"/"orderDateEnd" bounds, or null. */
    private static String rangeField(List<JsonObject> rows, String k) {
        String base = k.replaceAll("^(start|begin|end)", "").replaceAll("(Start|Begin|End)$", "");
        if (base.isEmpty() || base.equals(k)) return null;
        base = Character.toLowerCase(base.charAt(0)) + base.substring(1);
        if (hasField(rows, base)) return base;
        for (JsonObject r : rows)
            for (String name : r.keySet())
                if (name.endsWith("Date") && (base.equals("date") || base.equals("time"))) return name;
        return hasField(rows, "createTime") ? "createTime" : null;
    }

    private static boolean hasField(List<JsonObject> rows, String k) {
        for (JsonObject r : rows) if (r.has(k)) return true;
        return false;
    }

    /** Where an id field's display name comes from: id field, table, name field there, name to add. */
    private static final String[][] NAMES = {
            {"provinceId", "regions", "name", "provinceName"}, {"cityId", "regions", "name", "cityName"},
            {"areaId", "regions", "name", "areaName"}, {"countryId", "regions", "name", "countryName"},
            {"salesman", "users", "userName", "salesmanName"}, {"sellerId", "users", "userName", "sellerName"},
            {"purchaserId", "users", "userName", "purchaserName"}, {"buyerId", "users", "userName", "buyerName"},
            {"creatorId", "users", "userName", "creatorName"}, {"userId", "users", "userName", "userName"},
            {"companyCurrencyId", "currencies", "currencyName", "currencyName"},
            {"warehouseId", "warehouses", "name", "warehouseName"},
            {"customerId", "contactCompanys", "name", "customerName"},
            {"supplierId", "contactCompanys", "name", "supplierName"},
            {"contactCompanyId", "contactCompanys", "name", "contactCompanyName"},
            {"contactUserId", "contactUsers", "name", "contactUserName"},
            {"sampleId", "samples", "itemNo", "itemNo"}, {"sampleId", "samples", "name", "sampleName"},
            {"sampleId", "samples", "samplePicKey", "samplePicKey"},
            {"companyId", "companys", "name", "companyName"},
            {"managerId", "users", "userName", "managerName"},
            {"processorId", "contactCompanys", "name", "processorName"},
            {"processId", "processes", "name", "processName"},
            {"nextProcessId", "processes", "name", "nextProcessName"},
            {"processOrderId", "processOrders", "orderNo", "processOrderNo"},
            {"nextProcessOrderId", "processOrders", "orderNo", "nextProcessOrderNo"},
            {"instructOrderId", "instructs", "orderNo", "instructOrderNo"},
            {"sellOrderId", "sell", "orderNo", "sellOrderNo"},
    };

    /** A copy of the record with the names its ids stand for (provinceName for provinceId, ...). */
    public JsonObject named(JsonObject r) {
        JsonObject o = copy(r);
        for (String[] n : NAMES) {
            if (!o.has(n[0]) || (o.has(n[3]) && !str(o, n[3]).isEmpty())) continue;
            Table t = tables.get(n[1]);
            JsonObject ref = t == null ? null : t.get(num(o, n[0]));
            if (ref != null && ref.has(n[2])) o.add(n[3], ref.get(n[2]));
        }
        return o;
    }

    public List<JsonObject> named(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(named(r));
        return out;
    }

    /** Pictures given as ids ("3,9") as the models read them: [{id, key}, ...]. */
    public JsonArray pics(String ids, String idName, String keyName) {
        JsonArray a = new JsonArray();
        Table files = tables.get("files");
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty() || files == null) continue;
            JsonObject f = files.get(Long.parseLong(id.trim().replaceAll(":.*", "")));
            if (f == null) continue;
            JsonObject p = new JsonObject();
            p.add(idName, f.get("fileId"));
            p.add(keyName, f.get("key"));
            a.add(p);
        }
        return a;
    }

    /** One page of the rows in the list model's shape; all rows when no pageSize is given. */
    public static JsonObject page(List<JsonObject> rows, Backend.Req q, String listField) {
        int size = (int) q.num("pageSize", q.num("limit", 0));
        int no = (int) Math.max(1, q.num("pageNo", 1));
        if (size <= 0) size = Math.max(1, rows.size());
        int from = Math.min(rows.size(), (no - 1) * size);
        int to = Math.min(rows.size(), from + size);
        JsonObject out = new JsonObject();
        out.addProperty("pageNo", no);
        out.addProperty("pageSize", size);
        out.addProperty("pageCount", (rows.size() + size - 1) / size);
        out.addProperty("recordCount", rows.size());
        out.add(listField, array(rows.subList(from, to)));
        return out;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(copy(r));
        return a;
    }

    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** A field's value as text ("" when absent); whole numbers without ".0". */
    public static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        }
        return p.getAsString();
    }

    /** A field's value as a number (0 when absent or not a number). */
    public static double dbl(JsonObject r, String field) {
        try {
            String t = text(r.get(field));
            return t.isEmpty() ? 0 : Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long num(JsonObject r, String field) {
        return (long) dbl(r, field);
    }

    public static String str(JsonObject r, String field) {
        return text(r.get(field));
    }

    /**
     * Fills a document's line prices (num x unitPrice; untaxed price and tax by its taxType) and
     * its totals the list models read: the quantities per unit ([{unit, value}], by the lines'
     * numUnit) and the summed price.
     */
    public static JsonObject totals(JsonObject d) {
        // a document without lines (the PC side may store one) gets an empty list and empty totals
        if (!d.has("details") || !d.get("details").isJsonArray()) d.add("details", new JsonArray());
        JsonArray lines = d.getAsJsonArray("details");
        Map<String, Double> num = new LinkedHashMap<>();
        double price = 0;
        for (JsonElement e : lines) {
            if (!e.isJsonObject()) continue;
            JsonObject l = e.getAsJsonObject();
            if (!l.has("price")) l.addProperty("price", dbl(l, "num") * dbl(l, "unitPrice"));
            // tax of the line by the document's taxType: 0 none, 1 included in the price, 2 added
            double rate = d.has("taxType") && num(d, "taxType") != 0 ? dbl(l, "taxRate") / 100 : 0;
            double noTax = num(d, "taxType") == 1 ? dbl(l, "price") / (1 + rate) : dbl(l, "price");
            if (!l.has("noTaxPrice")) l.addProperty("noTaxPrice", Math.round(noTax * 100) / 100.0);
            if (!l.has("taxPrice")) l.addProperty("taxPrice", Math.round(noTax * rate * 100) / 100.0);
            num.merge(str(l, "numUnit"), dbl(l, "num"), Double::sum);
            price += dbl(l, "price");
        }
        JsonArray units = new JsonArray();
        for (Map.Entry<String, Double> e : num.entrySet()) {
            JsonObject u = new JsonObject();
            u.addProperty("unit", e.getKey());
            u.addProperty("value", e.getValue());
            units.add(u);
        }
        for (String n : new String[]{"sellNum", "deliverNum", "returnNum", "purchaseNum", "stockNum"})
            if (!d.has(n)) d.add(n, units.deepCopy());
        for (String n : new String[]{"totalPrice", "totalDeliverPrice", "returnPrice", "price", "stockPrice"})
            if (!d.has(n)) d.addProperty(n, price);
        return d;
    }

    /** The next document number, e.g. "orderNo" in table sell: SELL20261218-0001. */
    public static String number(String field, Table t) {
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        return t.name.toUpperCase() + day + "-" + String.format("%04d", t.rows.size() + 1);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
