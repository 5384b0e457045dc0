/*
 * Part of the backend stand-in (see Backend): production. Production instructions and
 * outsourced process orders (made by the planning side: POST on their list paths), closed and
 * reopened from the app; material issues, process completions, transfers and process stock-ins
 * made, changed and deleted from the app; the company's processes; the progress statistics of an
 * instruction (its process orders with what was completed, returned and transferred); and the
 * instruction (order) templates. Goods lines carry their sample's number, name, picture and
 * colours. A process order shows, per goods line, what has been put in,
 * completed, returned and transferred against it so far.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Production {
    private final Backend b;
    private final Db.Table instructs, processOrders, materials, completes, transfers, stores, processes;

    Production(Backend b) {
        this.b = b;
        instructs = b.db.table("instructs", "orderId");
        processOrders = b.db.table("processOrders", "orderId");
        materials = b.db.table("materials", "orderId");
        completes = b.db.table("completes", "orderId");
        transfers = b.db.table("transfers", "orderId");
        stores = b.db.table("processStores", "orderId");
        processes = b.db.table("processes", "id").oldestFirst();

        // instructions: listed with the quantity and goods of their lines, searched by number
        list("production/instruct", instructs, "instructOrders", map("instructOrderNo", "orderNo"), this::instructRow);
        create("production/instruct", instructs);
        b.on("GET", "production/instruct/{orderId}", q -> lines(b.document(instructs, q.num("orderId"), q), null));
        b.on("PUT", "production/instruct/{orderId}/close", q -> close(instructs, q));

        // outsourced process orders: listed by instruction, number, goods; shown with what came of them
        list("production/outsource/process", processOrders, "processOrders", map("processOrderNo", "orderNo"), this::processRow);
        create("production/outsource/process", processOrders);
        b.on("GET", "production/outsource/process/{orderId}", q -> progress(b.document(processOrders, q.num("orderId"), q)));
        b.on("PUT", "production/outsource/process/{orderId}/close", q -> close(processOrders, q));

        editable("production/material", materials, "materialOrders");
        editable("production/process/complete", completes, "completeOrders");
        editable("production/process/transfer", transfers, "transferOrders");
        // stock-ins: type 0 of a process, 1 of an outsourced process order (what the app makes
        // from an outsourced order's put-in)
        b.on("POST", "production/store", q -> {
            if (!q.body.has("type")) q.body.addProperty("type", q.body.has("processOrderId") ? 1 : 0);
            return createIn(stores, q);
        });
        editable("production/store", stores, "storeOrders");

        b.on("GET", "production/process", q -> {
            long companyId = b.companies.memberCompanyId(q);
            return Backend.field("processes", Db.array(processes.where("companyId", companyId)));
        });
        b.on("POST", "production/process", q -> {
            long companyId = b.companies.memberCompanyId(q);
            JsonObject p = q.fill(q.body);
            p.addProperty("companyId", companyId);
            p.add("processName", p.get("name"));
            return Backend.field("id", processes.insert(p).get("id"));
        });

        // progress of an instruction: each of its lines with the process orders and what came of them
        b.on("GET", "production/documentary/progress/statistic", q -> {
            long companyId = b.companies.memberCompanyId(q);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : instructs.where("companyId", companyId)) {
                if (q.has("instructOrderId") && Db.num(i, "orderId") != q.num("instructOrderId")) continue;
                JsonArray lines = new JsonArray();
                for (JsonObject s : lines(b.db.named(i))) {
                    JsonObject l = new JsonObject();
                    for (String f : new String[]{"itemNo", "colorName", "colorMark", "numUnit", "processNum"}) l.add(f, s.get(f));
                    JsonArray ps = new JsonArray();
                    for (JsonObject p : processOrders.where("instructOrderId", Db.num(i, "orderId"))) {
                        JsonObject n = progress(b.db.named(p));
                        JsonObject o = new JsonObject();
                        for (String f : new String[]{"orderNo", "processName", "processorName", "processSequence"}) o.add(f, n.get(f));
                        JsonObject mine = line(n, s);
                        for (String f : new String[]{"processNum", "completeNum", "returnNum", "transferNum"})
                            o.addProperty(f, mine == null ? 0 : Db.dbl(mine, f));
                        ps.add(o);
                    }
                    l.add("processOrders", ps);
                    lines.add(l);
                }
                JsonObject o = b.db.named(i);
                o.add("instructOrders", lines);
                rows.add(o);
            }
            return Db.page(rows, q, "progressStatistics");
        });

        // instruction (order) templates
        Db.Table types = b.db.table("orderTypes", "id").oldestFirst();
        Db.Table templates = b.db.table("orderTemplates", "orderId");
        b.on("GET", "production/templates/orders/type", q ->
                Backend.field("types", Db.array(types.where("companyId", b.companies.memberCompanyId(q)))));
        b.on("POST", "production/templates/orders/type", q -> {
            JsonObject t = q.fill(q.body);
            t.addProperty("companyId", b.companies.memberCompanyId(q));
            return Backend.field("id", types.insert(t).get("id"));
        });
        b.on("POST", "production/templates/orders/list", q -> {
            long companyId = b.companies.memberCompanyId(q);
            List<JsonObject> rows = templates.where("companyId", companyId);
            // attributeMap (attribute id: value searched): a sheet has an attribute holding each value
            if (q.body.has("attributeMap"))
                for (Map.Entry<String, JsonElement> e : q.body.getAsJsonObject("attributeMap").entrySet())
                    rows.removeIf(r -> !hasAttribute(r, Db.text(e.getValue())));
            return Db.page(b.db.named(Db.filter(rows, q)), q, "orders");
        });
        b.on("POST", "production/templates/orders", q -> {
            b.companies.memberCompanyId(q);
            JsonObject t = q.fill(q.body);
            if (!t.has("orderNo")) t.addProperty("orderNo", Db.number("orderNo", templates));
            return Backend.field("orderId", templates.insert(t).get("orderId"));
        });
        b.on("GET", "production/templates/orders/{ordersId}", q -> b.document(templates, q.num("ordersId"), q));
    }

    /** Whether an attribute of the sheet holds the value (any sheet, for an empty value). */
    private static boolean hasAttribute(JsonObject sheet, String value) {
        if (value.isEmpty()) return true;
        if (sheet.has("attributes"))
            for (JsonElement a : sheet.getAsJsonArray("attributes"))
                if (Db.str(a.getAsJsonObject(), "value").contains(value)) return true;
        return false;
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /**
     * A list route: the company's documents as the list shows them (row), filtered by the query
     * (names the app uses for a field the rows carry under another name are renamed), paged.
     */
    private void list(String path, Db.Table t, String listField, Map<String, String> names, Function<JsonObject, JsonObject> row) {
        b.on("GET", path, q -> {
            long companyId = b.companies.memberCompanyId(q);
            for (Map.Entry<String, String> n : names.entrySet()) {
                String v = q.query.remove(n.getKey());
                if (v != null && !v.isEmpty()) q.query.put(n.getValue(), v);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : t.where("companyId", companyId)) rows.add(row.apply(d));
            return Db.page(Db.filter(rows, q), q, listField);
        });
    }

    /** Makes a document (POST on its list path): its number filled in. */
    private void create(String path, Db.Table t) {
        b.on("POST", path, q -> createIn(t, q));
    }

    private JsonObject createIn(Db.Table t, Backend.Req q) {
        b.companies.memberCompanyId(q);
        JsonObject d = q.fill(q.body);
        if (!d.has("orderNo")) d.addProperty("orderNo", Db.number("orderNo", t));
        if (!d.has("orderDate")) d.addProperty("orderDate", Db.today());
        return Backend.field("orderId", t.insert(d).get("orderId"));
    }

    /** Documents the app makes, changes and deletes: list and create, detail, PUT and DELETE. */
    private void editable(String base, Db.Table t, String listField) {
        list(base, t, listField, map(), this::documentRow);
        create(base, t);
        b.on("GET", base + "/{orderId}", q -> document(b.document(t, q.num("orderId"), q)));
        b.on("PUT", base + "/{orderId}", q -> {
            b.document(t, q.num("orderId"), q);
            t.update(q.num("orderId"), q.body);
            return Backend.ok();
        });
        b.on("DELETE", base + "/{orderId}", q -> {
            b.document(t, q.num("orderId"), q);
            t.remove(q.num("orderId"));
            return Backend.ok();
        });
    }

    /** Closes (isClosed 1) or reopens an order, with the production status the app sends. */
    private JsonObject close(Db.Table t, Backend.Req q) {
        b.document(t, q.num("orderId"), q);
        JsonObject patch = new JsonObject();
        patch.addProperty("isClosed", q.num("isClosed", 1));
        if (q.has("productionStatus")) {
            patch.addProperty("productionStatus", q.num("productionStatus"));
            patch.addProperty("status", q.num("productionStatus"));
        }
        t.update(q.num("orderId"), patch);
        return Backend.ok();
    }

    /** An instruction as its list shows it: the goods of its first line and the total ordered. */
    private JsonObject instructRow(JsonObject d) {
        JsonObject o = lines(b.db.named(d), null);
        List<JsonObject> ls = lines(o);
        double num = 0;
        for (JsonObject l : ls) num += Db.dbl(l, "processNum");
        o.addProperty("instructNum", num);
        first(o, ls, "itemNo", "sampleName", "numUnit");
        return o;
    }

    /** A process order as its list shows it: the goods of its first line and its lead time. */
    private JsonObject processRow(JsonObject d) {
        JsonObject o = lines(b.db.named(d), null);
        first(o, lines(o), "itemNo", "sampleName", "numUnit");
        if (!o.has("outsourceLeadTime")) o.add("outsourceLeadTime", o.get("leadTime"));
        return o;
    }

    /** A document the app made, as its list shows it: the goods and total of its lines. */
    private JsonObject documentRow(JsonObject d) {
        JsonObject o = document(d);
        List<JsonObject> ls = lines(o);
        first(o, ls, "itemNo", "sampleName", "numUnit", "processName");
        for (String f : new String[]{"completeNum", "transferNum", "storeNum", "num"}) {
            double s = 0;
            for (JsonObject l : ls) s += Db.dbl(l, f);
            if (!o.has(f)) o.addProperty(f, s);
        }
        return o;
    }

    private static void first(JsonObject o, List<JsonObject> ls, String... fields) {
        if (ls.isEmpty()) return;
        for (String f : fields) if (!o.has(f) && ls.get(0).has(f)) o.add(f, ls.get(0).get(f));
    }

    /**
     * A document made against a process order, with names: its lines take the goods (item,
     * colour, picture, quantity ordered) of the order's matching line and what came of that line;
     * a stock-in lists its process order.
     */
    private JsonObject document(JsonObject d) {
        JsonObject o = b.db.named(d);
        JsonObject order = processOrders.get(Db.num(d, "processOrderId"));
        JsonObject done = order == null ? null : progress(b.db.named(order));
        lines(o, done);
        for (JsonObject l : lines(o)) {
            if (!l.has("storeNum") && l.has("num")) l.add("storeNum", l.get("num"));
            if (!l.has("storePackageNum") && l.has("packageNum")) l.add("storePackageNum", l.get("packageNum"));
            if (done != null && !l.has("processName")) l.add("processName", done.get("processName"));
        }
        if (order != null && !o.has("processOrders")) {
            JsonObject p = new JsonObject();
            p.add("processOrderId", order.get("orderId"));
            p.add("processOrderNo", order.get("orderNo"));
            JsonArray a = new JsonArray();
            a.add(p);
            o.add("processOrders", a);
        }
        return o;
    }

    /**
     * A process order with what came of it, per goods line: put in (stock-ins against it),
     * completed and returned (completions), transferred on (its transfers) and received from the
     * process before (transfers to it); what is still transferable and still to put in.
     */
    private JsonObject progress(JsonObject order) {
        JsonObject o = lines(order, null);
        long id = Db.num(order, "orderId");
        if (!o.has("nextProcessOrderId") && Db.num(o, "nextProcessId") != 0) {
            for (JsonObject n : processOrders.where("instructOrderId", Db.num(o, "instructOrderId")))
                if (Db.num(n, "processId") == Db.num(o, "nextProcessId")) {
                    o.add("nextProcessOrderId", n.get("orderId"));
                    o.add("nextProcessorName", b.db.named(n).get("processorName"));
                }
        }
        long totalLast = 0;
        for (JsonObject l : lines(o)) {
            double put = sum(stores.where("processOrderId", id), l, "num");
            long putPackages = (long) sum(stores.where("processOrderId", id), l, "packageNum");
            double complete = sum(completes.where("processOrderId", id), l, "completeNum");
            long completePackages = (long) sum(completes.where("processOrderId", id), l, "completePackageNum");
            double transfer = sum(transfers.where("processOrderId", id), l, "transferNum");
            long transferPackages = (long) sum(transfers.where("processOrderId", id), l, "transferPackageNum");
            long received = (long) sum(transfers.where("nextProcessOrderId", id), l, "transferPackageNum");
            l.addProperty("putNum", put);
            l.addProperty("putPackageNum", putPackages);
            l.addProperty("completeNum", complete);
            l.addProperty("completePackageNum", completePackages);
            l.addProperty("returnNum", sum(completes.where("processOrderId", id), l, "returnNum"));
            l.addProperty("returnPackageNum", (long) sum(completes.where("processOrderId", id), l, "returnPackageNum"));
            l.addProperty("transferNum", transfer);
            l.addProperty("transferPackageNum", transferPackages);
            l.addProperty("transferableNum", Math.max(0, complete - transfer));
            l.addProperty("transferablePackageNum", Math.max(0, completePackages - transferPackages));
            l.addProperty("lastProcessTransferPackageNum", received);
            totalLast += received;
            if (l.has("materials") && l.get("materials").isJsonArray()) {
                double left = put;
                for (JsonElement e : l.getAsJsonArray("materials")) {
                    if (!e.isJsonObject()) continue;
                    JsonObject m = e.getAsJsonObject();
                    double take = Math.min(left, Db.dbl(m, "putableNum"));
                    m.addProperty("putableNum", Db.dbl(m, "putableNum") - take);
                    left -= take;
                }
            }
        }
        o.addProperty("totalLastProcessTransferPackageNum", totalLast);
        return o;
    }

    /** The field summed over the lines of these documents that are of the goods line (sample and colour). */
    private static double sum(List<JsonObject> docs, JsonObject goods, String field) {
        double s = 0;
        for (JsonObject d : docs)
            for (JsonObject l : lines(d))
                if (Db.num(l, "sampleId") == Db.num(goods, "sampleId") && Db.num(l, "colorId") == Db.num(goods, "colorId"))
                    s += Db.dbl(l, field);
        return s;
    }

    /** The goods line of the order that is of the same sample and colour, or null. */
    private static JsonObject line(JsonObject order, JsonObject goods) {
        for (JsonObject l : lines(order))
            if (Db.num(l, "sampleId") == Db.num(goods, "sampleId") && Db.num(l, "colorId") == Db.num(goods, "colorId")) return l;
        return null;
    }

    /**
     * Names the document's goods lines (item number, sample name, picture), taking what they lack
     * from the matching line of the given process order (goods and what came of them).
     */
    private JsonObject lines(JsonObject doc, JsonObject order) {
        if (!doc.has("samples") || !doc.get("samples").isJsonArray()) return doc;
        JsonArray out = new JsonArray();
        for (JsonElement e : doc.getAsJsonArray("samples")) {
            if (!e.isJsonObject()) continue;
            JsonObject l = b.db.named(e.getAsJsonObject());
            color(l, "colorId", "colorMark", "colorName");
            color(l, "materialColorId", "materialColorMark", "materialColorName");
            JsonObject from = order == null ? null : line(order, l);
            if (from != null)
                for (Map.Entry<String, JsonElement> f : from.entrySet()) if (!l.has(f.getKey())) l.add(f.getKey(), f.getValue());
            out.add(l);
        }
        doc.add("samples", out);
        return doc;
    }

    /** The mark and name of the sample colour the line names by id, where it lacks them. */
    private void color(JsonObject l, String id, String mark, String name) {
        JsonObject c = l.has(id) ? b.db.table("colors", "colorId").get(Db.num(l, id)) : null;
        if (c == null) return;
        if (!l.has(mark)) l.add(mark, c.get("mark"));
        if (!l.has(name)) l.add(name, c.get("name"));
    }

    private static List<JsonObject> lines(JsonObject doc) {
        List<JsonObject> out = new ArrayList<>();
        if (doc.has("samples") && doc.get("samples").isJsonArray())
            for (JsonElement e : doc.getAsJsonArray("samples")) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }
}
