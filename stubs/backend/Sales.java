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
        // sale contracts: a page (listed with their numbers too) and one contract
        Db.Table contracts = b.db.table("contracts", "contractId");
        b.documents("contract", "contract/{contractId}", contracts, "contracts", null, "orderNo");
        // the detail model reads the order number as sellOrderNo
        b.on("GET", "sell/{orderId}", q -> {
            com.google.gson.JsonObject o = b.document(orders, q.num("orderId"), q);
            o.add("sellOrderNo", o.get("orderNo"));
            return o;
        });
    }
}
