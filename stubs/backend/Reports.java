/*
 * Part of the backend stand-in (see Backend): reports, counted from the company's documents.
 * Delivery statistics (overall, by customer, seller and sample) sum the sale deliveries and their
 * lines per unit; receivable reports set what customers owe (deliveries less returns) against
 * what they paid (receipts), as balances, per-order and per-line statements and period statistics.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Reports {
    private final Backend b;

    Reports(Backend b) {
        this.b = b;
        b.on("GET", "sell/deliver/statistics", q -> {
            List<JsonObject> ds = delivers(q);
            Set<String> customers = new LinkedHashSet<>();
            Set<String> samples = new LinkedHashSet<>();
            Map<String, Double> price = new LinkedHashMap<>();
            for (JsonObject d : ds) {
                customers.add(Db.str(d, "customerName"));
                add(price, Db.str(d, "priceUnit"), Db.dbl(d, "totalDeliverPrice"));
                for (JsonObject l : lines(d)) samples.add(Db.str(l, "itemNo") + "/" + Db.str(l, "colorName"));
            }
            JsonObject s = new JsonObject();
            s.addProperty("deliverTimes", ds.size());
            s.addProperty("customerCount", customers.size());
            s.addProperty("sampleCount", samples.size());
            s.add("deliverPrice", units(price));
            JsonArray a = new JsonArray();
            a.add(s);
            return Backend.field("statistics", a);
        });
        b.on("GET", "sell/deliver/statistics/customer", q -> Backend.field("sellCustomers", byParty(delivers(q), "customerName")));
        b.on("GET", "sell/deliver/statistics/seller", q -> Backend.field("sellSellers", byParty(delivers(q), "sellerName")));
        b.on("GET", "sell/deliver/statistics/sample", q -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            Map<String, Set<String>> customers = new LinkedHashMap<>();
            for (JsonObject d : delivers(q)) {
                for (JsonObject l : lines(d)) {
                    String key = Db.str(l, "itemNo") + "\u0000" + Db.str(l, "colorName");
                    JsonObject g = groups.computeIfAbsent(key, k -> {
                        JsonObject o = new JsonObject();
                        o.add("itemNo", l.get("itemNo"));
                        o.add("colorName", l.get("colorName"));
                        o.add("colorMark", l.get("colorMark"));
                        o.add("sellNum", new JsonArray());
                        o.add("deliverPrice", new JsonArray());
                        return o;
                    });
                    customers.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(Db.str(d, "customerName"));
                    addUnit(g.getAsJsonArray("sellNum"), Db.str(l, "numUnit"), Db.dbl(l, "num"));
                    addUnit(g.getAsJsonArray("deliverPrice"), Db.str(d, "priceUnit"), Db.dbl(l, "price"));
                    g.addProperty("customerCount", customers.get(key).size());
                }
            }
            return Backend.field("deliverSamples", Db.array(new ArrayList<>(groups.values())));
        });

        b.on("GET", "finance/receivable/remain/customer", q -> remain(q, "customerName", "receivableCustomers"));
        b.on("GET", "finance/receivable/remain/seller", q -> remain(q, "sellerName", "receivableSellers"));
        b.on("GET", "finance/receivable/statement/order/customer", q -> {
            List<JsonObject> es = statement(q, true);
            JsonObject o = totals(es);
            Map<String, JsonArray> rows = new LinkedHashMap<>();
            for (JsonObject e : es) {
                e.remove("doc");
                rows.computeIfAbsent(Db.str(e, "customerName"), k -> new JsonArray()).add(e);
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<String, JsonArray> g : rows.entrySet()) {
                JsonObject one = new JsonObject();
                one.addProperty("customerName", g.getKey());
                one.add("items", g.getValue());
                a.add(one);
            }
            o.add("receivableCustomers", a);
            return o;
        });
        b.on("GET", "finance/receivable/statement/sample/customer", q -> {
            List<JsonObject> es = statement(q, false);
            JsonObject o = totals(es);
            JsonArray rows = new JsonArray();
            for (JsonObject e : es) {
                JsonObject doc = e.getAsJsonObject("doc");
                if (doc == null || lines(doc).isEmpty()) {
                    e.remove("doc");
                    rows.add(e);
                    continue;
                }
                int sign = Db.num(e, "type") == 2 ? -1 : 1;
                for (JsonObject l : lines(doc)) {
                    JsonObject r = new JsonObject();
                    r.add("type", e.get("type"));
                    r.add("orderNo", e.get("orderNo"));
                    r.add("orderDate", e.get("orderDate"));
                    r.addProperty("color", Db.str(l, "itemNo") + " " + Db.str(l, "colorName"));
                    r.addProperty("num", Db.dbl(l, "num"));
                    r.addProperty("receivableAmount", sign * Db.dbl(l, "price"));
                    r.addProperty("receiptAmount", 0);
                    r.addProperty("noCountAmount", 0);
                    rows.add(r);
                }
            }
            JsonObject one = new JsonObject();
            one.add("items", rows);
            JsonArray a = new JsonArray();
            a.add(one);
            o.add("receivableCustomers", a);
            o.addProperty("noCountAmount", 0);
            return o;
        });
        b.on("GET", "finance/receivable/statistics/customer", q -> statistics(q, "customerName"));
        b.on("GET", "finance/receivable/statistics/seller", q -> statistics(q, "sellerName"));
    }

    private List<JsonObject> delivers(Backend.Req q) {
        long companyId = b.companies.memberCompanyId(q);
        return Db.filter(b.db.named(b.db.table("sellDeliver", "deliverId").where("companyId", companyId)), q);
    }

    private static List<JsonObject> lines(JsonObject d) {
        List<JsonObject> out = new ArrayList<>();
        if (d.has("details") && d.get("details").isJsonArray())
            for (JsonElement e : d.getAsJsonArray("details")) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonArray byParty(List<JsonObject> ds, String party) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject d : ds) {
            JsonObject g = groups.computeIfAbsent(Db.str(d, party), k -> {
                JsonObject o = new JsonObject();
                o.addProperty(party, k);
                o.addProperty("sellTimes", 0);
                o.add("sellNum", new JsonArray());
                o.add("deliverPrice", new JsonArray());
                o.add("sellPrice", new JsonArray());
                return o;
            });
            g.addProperty("sellTimes", Db.num(g, "sellTimes") + 1);
            for (JsonObject l : lines(d)) addUnit(g.getAsJsonArray("sellNum"), Db.str(l, "numUnit"), Db.dbl(l, "num"));
            addUnit(g.getAsJsonArray("deliverPrice"), Db.str(d, "priceUnit"), Db.dbl(d, "totalDeliverPrice"));
            addUnit(g.getAsJsonArray("sellPrice"), Db.str(d, "priceUnit"), Db.dbl(d, "totalDeliverPrice"));
        }
        return Db.array(new ArrayList<>(groups.values()));
    }

    /**
     * The receivable entries of the company in the request's range, oldest first: deliveries
     * (type 1, owed), returns (type 2, owed less) and receipts (type 4, paid), as the statements
     * name them (0 is an opening document, which the stand-in has none of; 3 see statement).
     */
    private List<JsonObject> entries(Backend.Req q) {
        long companyId = b.companies.memberCompanyId(q);
        List<JsonObject> out = new ArrayList<>();
        String[][] sources = {{"sellDeliver", "deliverId", "1", "deliverNo", "deliverDate", "totalDeliverPrice"},
                {"sellReturn", "returnId", "2", "returnNo", "returnDate", "returnPrice"},
                {"receipt", "orderId", "4", "orderNo", "orderDate", "receiptAmount"}};
        for (String[] src : sources) {
            for (JsonObject d : b.db.named(b.db.table(src[0], src[1]).where("companyId", companyId))) {
                if (q.has("customerId") && Db.num(d, "customerId") != q.num("customerId")) continue;
                if (q.has("sellerId") && Db.num(d, "sellerId") != q.num("sellerId")) continue;
                if (q.has("key") && !(Db.str(d, "customerName") + "\u0000" + Db.str(d, "sellerName")).contains(q.str("key"))) continue;
                String day = Db.str(d, src[4]);
                if (q.has("orderDateEnd") && day.compareTo(q.str("orderDateEnd")) > 0 && !day.startsWith(q.str("orderDateEnd"))) continue;
                JsonObject e = new JsonObject();
                int type = Integer.parseInt(src[2]);
                e.addProperty("type", type);
                e.add("orderNo", d.get(src[3]));
                e.addProperty("orderDate", day);
                e.add("customerName", d.get("customerName"));
                e.add("sellerName", d.get("sellerName"));
                double amount = Db.dbl(d, src[5]);
                e.addProperty("receivableAmount", type == 1 ? amount : type == 2 ? -amount : 0);
                e.addProperty("receiptAmount", type == 4 ? amount : 0);
                e.addProperty("noCountAmount", 0);
                e.addProperty("before", q.has("orderDateStart") && day.compareTo(q.str("orderDateStart")) < 0);
                e.add("doc", d);
                out.add(e);
            }
        }
        out.sort(java.util.Comparator.comparing(e -> Db.str(e, "orderDate")));
        return out;
    }

    /**
     * The entries of a statement: those before orderDateStart are not listed but summed, per
     * customer having any (byCustomer) or over all it lists, into one 期初应收 row (type 3, owed
     * less paid) ahead of the others, dated 1970-01-01, which the by-goods statement shows blank.
     */
    private List<JsonObject> statement(Backend.Req q, boolean byCustomer) {
        Map<String, JsonObject> opening = new LinkedHashMap<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : entries(q)) {
            if (!Boolean.parseBoolean(Db.str(e, "before"))) {
                out.add(e);
                continue;
            }
            JsonObject o = opening.computeIfAbsent(byCustomer ? Db.str(e, "customerName") : "", k -> {
                JsonObject r = new JsonObject();
                r.addProperty("type", 3);
                r.addProperty("orderDate", "1970-01-01");
                if (byCustomer) r.add("customerName", e.get("customerName"));
                r.addProperty("receiptAmount", 0);
                r.addProperty("noCountAmount", 0);
                return r;
            });
            o.addProperty("receivableAmount", Db.dbl(o, "receivableAmount") + Db.dbl(e, "receivableAmount") - Db.dbl(e, "receiptAmount"));
        }
        out.addAll(0, opening.values());
        return out;
    }

    /** The statement's totals: what its rows owe and what they paid. */
    private static JsonObject totals(List<JsonObject> rows) {
        double owed = 0, paid = 0;
        for (JsonObject e : rows) {
            owed += Db.dbl(e, "receivableAmount");
            paid += Db.dbl(e, "receiptAmount");
        }
        JsonObject o = new JsonObject();
        o.addProperty("receivableAmount", owed);
        o.addProperty("receiptAmount", paid);
        return o;
    }

    private JsonObject remain(Backend.Req q, String party, String listField) {
        Map<String, double[]> groups = new LinkedHashMap<>();
        List<JsonObject> es = entries(q);
        for (JsonObject e : es) {
            double[] g = groups.computeIfAbsent(Db.str(e, party), k -> new double[2]);
            g[0] += Db.dbl(e, "receivableAmount");
            g[1] += Db.dbl(e, "receiptAmount");
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, double[]> g : groups.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("type", 1);
            item.addProperty("receivableAmount", g.getValue()[0]);
            item.addProperty("receiptAmount", g.getValue()[1]);
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject o = new JsonObject();
            o.addProperty(party, g.getKey());
            o.add("items", items);
            a.add(o);
        }
        JsonObject o = totals(es);
        o.add(listField, a);
        return o;
    }

    private JsonObject statistics(Backend.Req q, String party) {
        Map<String, double[]> groups = new LinkedHashMap<>();
        double[] all = new double[3];
        for (JsonObject e : entries(q)) {
            double[] g = groups.computeIfAbsent(Db.str(e, party), k -> new double[3]);
            int slot = Boolean.parseBoolean(Db.str(e, "before")) ? 0 : 1;
            double owed = Db.dbl(e, "receivableAmount") - (slot == 0 ? Db.dbl(e, "receiptAmount") : 0);
            g[slot] += owed;
            all[slot] += owed;
            if (slot == 1) {
                g[2] += Db.dbl(e, "receiptAmount");
                all[2] += Db.dbl(e, "receiptAmount");
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, double[]> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty(party, g.getKey());
            o.addProperty("receivableAmountBefore", g.getValue()[0]);
            o.addProperty("receivableAmountCurrent", g.getValue()[1]);
            o.addProperty("receiptAmountCurrent", g.getValue()[2]);
            o.addProperty("noCountAmountCurrent", 0);
            rows.add(o);
        }
        JsonObject o = Db.page(rows, q, "items");
        o.addProperty("receivableAmountBefore", all[0]);
        o.addProperty("receivableAmountCurrent", all[1]);
        o.addProperty("receiptAmountCurrent", all[2]);
        o.addProperty("noCountAmountCurrent", 0);
        return o;
    }

    private static void add(Map<String, Double> m, String unit, double v) {
        m.merge(unit, v, Double::sum);
    }

    private static JsonArray units(Map<String, Double> m) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Double> e : m.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("unit", e.getKey());
            o.addProperty("value", e.getValue());
            a.add(o);
        }
        return a;
    }

    /** Adds v to the {unit, value} entry of the unit in the array. */
    private static void addUnit(JsonArray a, String unit, double v) {
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (Db.str(o, "unit").equals(unit)) {
                o.addProperty("value", Db.dbl(o, "value") + v);
                return;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("unit", unit);
        o.addProperty("value", v);
        a.add(o);
    }
}
