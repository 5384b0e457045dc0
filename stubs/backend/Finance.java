/*
 * Part of the backend stand-in (see Backend): finance. Receipts from customers and payments to
 * suppliers of a company: filtered pages and details with names. The app only reads them; POST
 * on each list path makes one (number filled in). The receivable reports (Reports) count them.
 */
package backend;

final class Finance {
    Finance(Backend b) {
        b.documents("finance/receipt", "finance/receipt/{orderId}", b.db.table("receipt", "orderId"), "receiptOrders", null, "orderNo");
        b.documents("finance/pay", "finance/pay/{orderId}", b.db.table("pay", "orderId"), "payOrders", null, "orderNo");
    }
}
