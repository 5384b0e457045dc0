/*
 * Seeds receipts for a fresh account through ProdSeed, opens the finance screen the way the host
 * starts it with that account's company selected, and drives the UI by tapping and typing. Each
 * check reads the rendered screen text, and receipt numbers are read back from the backend.
 */
package com.wellavo.v3.finance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellavo.AppTestBase;
import com.wellavo.v3.production.ProdSeed;

import org.junit.Test;

/** Finance (started as the host starts FinanceActivity): receipts and payments listed, searched and shown. */
public class FinanceJobTest extends AppTestBase {

    @Test
    public void receiptListedSearchedAndShown() throws Exception {
        // Each test registers its own account, so the only receipts listed are the ones posted
        // here.
        ProdSeed s = new ProdSeed().account();
        // This receipt fills every account field so that its detail rows can be checked; an amount
        // of 1250.5 is expected to appear as "￥1250.5".
        String first = s.no("finance/receipt/" + s.post("finance/receipt", "orderId", ProdSeed.map("customerId", s.customerId,
                "sellerId", s.me, "orderDate", "2024-03-08", "receiptAmount", 1250.5, "companyCurrencyId", s.rmb(), "type", 2,
                "companyAccountName", "绍兴织造", "companyAccountNumber", "6222 0001", "remark", "三月货款")));
        // The second receipt is dated later and fills fewer fields; it exists so the search can be
        // shown to drop it.
        String second = s.no("finance/receipt/" + s.post("finance/receipt", "orderId", ProdSeed.map("customerId", s.customerId,
                "sellerId", s.me, "orderDate", "2024-03-20", "receiptAmount", 300, "companyCurrencyId", s.rmb(), "type", 1)));
        s.open(app, "v3.finance.FinanceActivity");
        assertTrue(app.screen(), app.screen().contains(first) && app.screen().contains("tv_sale_order_money: ￥1250.5"));

        // Filtering by the first receipt's number should leave the second one out of the list.
        app.tap("img_filter").type("et_sell_orderNo", first).tap("btn_commit");
        assertFalse(app.screen(), app.screen().contains(second));
        app.tap(first);
        String detail = app.screen();
        // The detail view shows the receipt under these view ids, with the amount under
        // tv_warehouseName and the account number under tv_type, so the checks go by those ids as
        // they are rendered.
        assertTrue(detail, detail.contains("tv_customer: 杭州丝绸") && detail.contains("tv_warehouseName: ￥1250.5")
                && detail.contains("tv_delivery_data: 银行") && detail.contains("tv_type: 6222 0001") && detail.contains("tv_remark: 三月货款"));
        // only the rows a receipt fills: no sale amounts (金额, 未税金额, 税额, 税率), no empty close-status row
        assertFalse(detail, detail.contains("tv_money") || detail.contains("tv_taxRate") || detail.contains("tv_7"));
    }

    @Test
    public void receiptSearchResetDropsThePickedCustomer() throws Exception {
        // One receipt is booked to the customer and one to the dye works, so a customer filter
        // that survived the reset would hide the second.
        ProdSeed s = new ProdSeed().account();
        String first = s.no("finance/receipt/" + s.post("finance/receipt", "orderId", ProdSeed.map("customerId", s.customerId,
                "sellerId", s.me, "orderDate", "2024-03-08", "receiptAmount", 100, "companyCurrencyId", s.rmb(), "type", 1)));
        String second = s.no("finance/receipt/" + s.post("finance/receipt", "orderId", ProdSeed.map("customerId", s.processorId,
                "sellerId", s.me, "orderDate", "2024-03-09", "receiptAmount", 200, "companyCurrencyId", s.rmb(), "type", 1)));
        s.open(app, "v3.finance.FinanceActivity");
        // The order matters: pick a customer, reset, then commit; both receipts listed shows that
        // the reset dropped the pick.
        app.tap("img_filter").tap("tv_customer").tap("杭州丝绸").tap("btn_reset").tap("btn_commit");
        assertTrue(app.screen(), app.screen().contains(first) && app.screen().contains(second));
    }
}
