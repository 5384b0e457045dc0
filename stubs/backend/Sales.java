/*
 * Part of the backend stand-in (see Backend): sales. Sale contracts, orders, deliveries and returns of a
 * company: filtered pages (customer, seller, warehouse, status, date ranges, numbers) and details
 * with their lines and names. The app only reads them; POST on each list path makes one (its
 * number and totals are filled in), which is how data enters the stand-in.
 */
package backend;

final class Sales {
    Sales(Backend b) {
        Db.Table orders = b.db.table("sell", "orderId");
        Db.Table delivers = b.db.table("sellDeliver", "deliverId");
        Db.Table returns = b.db.table("sellReturn", "returnId");
        b.documents("sell", null, orders, "sellOrders", null, "orderNo");
        b.documents("sell/deliver", "sell/{deliverId}/deliver", delivers, "sellOrderDelivers", null, "deliverNo");
        b.documents("sell/return", "sell/{returnId}/return", returns, "sellOrderReturns", null, "returnNo");
        // sale contracts: a page (listed with their numbers too) and one contract; the models
        // read a contract's id as "id"
        Db.Table contracts = b.db.table("contracts", "id");
        // the customer a search names is the contract's party B (attribute 乙方), matched in part;
        // this list route is registered before documents' own, so it is the one that answers
        b.on("GET", "contract", q -> {
            b.companies.memberCompanyId(q);
            java.util.List<com.google.gson.JsonObject> rows = contracts.query(q);
            if (q.has("customer")) rows.removeIf(r -> !attribute(r, "乙方").contains(q.str("customer")));
            return Db.page(b.db.named(rows), q, "contracts");
        });
        b.documents("contract", "contract/{contractId}", contracts, "contracts", null, "orderNo");
        // the detail model reads the order number as sellOrderNo
        b.on("GET", "sell/{orderId}", q -> {
            com.google.gson.JsonObject o = b.document(orders, q.num("orderId"), q);
            o.add("sellOrderNo", o.get("orderNo"));
            return o;
        });
    }

    /** The value of a document's attribute ([{name, value}]) of that name, "" when it has none. */
    static String attribute(com.google.gson.JsonObject doc, String name) {
        if (!doc.has("attributes") || !doc.get("attributes").isJsonArray()) return "";
        for (com.google.gson.JsonElement e : doc.getAsJsonArray("attributes"))
            if (e.isJsonObject() && name.equals(Db.str(e.getAsJsonObject(), "name")))
                return Db.str(e.getAsJsonObject(), "value");
        return "";
    }
}
