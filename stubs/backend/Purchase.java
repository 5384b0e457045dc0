/*
 * Part of the backend stand-in (see Backend): purchase. Purchase orders, stock receipts and
 * returns of a company: filtered pages (supplier, purchaser, warehouse, status, date ranges,
 * numbers) and details with their lines and names. The app only reads them; POST on each list
 * path makes one (number and totals filled in).
 */
package backend;

final class Purchase {
    Purchase(Backend b) {
        b.documents("purchase", "purchase/{orderId}", b.db.table("purchase", "orderId"), "purchaseOrders", null, "orderNo");
        b.documents("purchase/stock", "purchase/{stockId}/stock", b.db.table("purchaseStock", "stockId"), "stockOrders", null, "stockNo");
        b.documents("purchase/return", "purchase/{returnId}/return", b.db.table("purchaseReturn", "returnId"), "returnOrders", null, "returnNo");
    }
}
