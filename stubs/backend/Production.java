/*
 * Part of the backend stand-in (see Backend): production. Production instructions and
 * outsourced process orders (made by the planning side: POST on their list paths), closed and
 * reopened from the app; material issues, process completions, transfers and process stock-ins
 * made, changed and deleted from the app; the company's processes; the progress statistics of an
 * instruction (its process orders with what was completed, returned and transferred); and the
 * instruction (order) templates.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Production {
    private final Backend b;

    Production(Backend b) {
        this.b = b;
        Db.Table instructs = b.db.table("instructs", "orderId");
        Db.Table processOrders = b.db.table("processOrders", "orderId");
        Db.Table materials = b.db.table("materials", "orderId");
        Db.Table completes = b.db.table("completes", "orderId");
        Db.Table transfers = b.db.table("transfers", "orderId");
        Db.Table stores = b.db.table("processStores", "orderId");
        Db.Table processes = b.db.table("processes", "id").oldestFirst();

        b.documents("production/instruct", "production/instruct/{orderId}", instructs, "instructOrders", null, "orderNo");
        b.on("PUT", "production/instruct/{orderId}/close", q -> close(instructs, q));
        b.documents("production/outsource/process", "production/outsource/process/{orderId}", processOrders, "processOrders", null, "orderNo");
        b.on("PUT", "production/outsource/process/{orderId}/close", q -> close(processOrders, q));
        editable("production/material", materials, "materialOrders");
        editable("production/process/complete", completes, "completeOrders");
        editable("production/process/transfer", transfers, "transferOrders");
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

        // progress of an instruction: each of its process orders with what came of it
        b.on("GET", "production/documentary/progress/statistic", q -> {
            long companyId = b.companies.memberCompanyId(q);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : instructs.where("companyId", companyId)) {
                if (q.has("instructOrderId") && Db.num(i, "orderId") != q.num("instructOrderId")) continue;
                JsonArray lines = new JsonArray();
                for (JsonObject s : lines(b.db.named(i))) {
                    JsonObject l = new JsonObject();
                    for (String f : new String[]{"itemNo", "colorName", "colorMark", "numUnit"}) l.add(f, s.get(f));
                    l.addProperty("processNum", Db.dbl(s, "num"));
                    JsonArray ps = new JsonArray();
                    for (JsonObject p : processOrders.where("instructOrderId", Db.num(i, "orderId"))) {
                        JsonObject n = b.db.named(p);
                        JsonObject o = new JsonObject();
                        for (String f : new String[]{"orderNo", "processName", "processorName", "processSequence"}) o.add(f, n.get(f));
                        o.addProperty("processNum", sum(lines(p), "num"));
                        o.addProperty("completeNum", sum(of(completes, p), "completeNum"));
                        o.addProperty("returnNum", sum(of(completes, p), "returnNum"));
                        o.addProperty("transferNum", sum(of(transfers, p), "transferNum"));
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
            return Db.page(b.db.named(Db.filter(templates.where("companyId", companyId), q)), q, "orders");
        });
        b.on("POST", "production/templates/orders", q -> {
            b.companies.memberCompanyId(q);
            JsonObject t = q.fill(q.body);
            if (!t.has("orderNo")) t.addProperty("orderNo", Db.number("orderNo", templates));
            return Backend.field("orderId", templates.insert(t).get("orderId"));
        });
        b.on("GET", "production/templates/orders/{ordersId}", q -> b.document(templates, q.num("ordersId"), q));
    }

    /** Documents the app makes, changes and deletes: list and create, detail, PUT and DELETE. */
    private void editable(String base, Db.Table t, String listField) {
        b.documents(base, base + "/{orderId}", t, listField, null, "orderNo");
        b.on("PUT", base + "/{orderId}", q -> {
            b.document(t, q.num("orderId"), q);
            t.update(q.num("orderId"), Db.totals(q.body));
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
        if (q.has("productionStatus")) patch.addProperty("productionStatus", q.num("productionStatus"));
        t.update(q.num("orderId"), patch);
        return Backend.ok();
    }

    private static List<JsonObject> of(Db.Table t, JsonObject processOrder) {
        return t.where("processOrderId", Db.num(processOrder, "orderId"));
    }

    private static List<JsonObject> lines(JsonObject doc) {
        List<JsonObject> out = new ArrayList<>();
        if (doc.has("samples") && doc.get("samples").isJsonArray())
            for (JsonElement e : doc.getAsJsonArray("samples")) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    private static double sum(List<JsonObject> docs, String field) {
        double s = 0;
        for (JsonObject d : docs) {
            if (d.has(field)) s += Db.dbl(d, field);
            for (JsonObject l : lines(d)) s += Db.dbl(l, field);
        }
        return s;
    }
}
