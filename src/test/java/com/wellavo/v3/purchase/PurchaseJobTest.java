package com.wellavo.v3.purchase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellavo.AppTestBase;
import com.wellavo.v3.sale.SalesSeed;

import org.junit.Test;

/** Purchase orders, receipts and returns: home → 采购, the lists, a supplier search, details and packing lists. */
public class PurchaseJobTest extends AppTestBase {

    @Test
    public void readsOrdersReceiptsAndReturns() throws Exception {
        SalesSeed s = new SalesSeed().account();
        long a = s.purchaseOrder(s.supplierA, "2024-04-01", s.line(100, 8, "50", "50"));
        long b = s.purchaseOrder(s.supplierB, "2024-04-02", s.line(30, 9, "30"));
        String noA = s.no("purchase/" + a, "orderNo"), noB = s.no("purchase/" + b, "orderNo");
        long st = s.purchaseStock(noA, s.supplierA, "2024-04-05", s.line(100, 8, "50", "50"));
        String stockNo = s.no("purchase/" + st + "/stock", "stockNo");
        long r = s.purchaseReturn(stockNo, s.supplierA, "2024-04-07", s.line(50, 8, "50"));
        s.fromHome(app, "采购");
        assertTrue(app.screen(), app.screen().contains(noA) && app.screen().contains(noB));

        app.tap("img_filter").tap("tv_customer").tap("吴江织布").tap("btn_commit");
        assertTrue(app.screen().contains(noB));
        assertFalse(app.screen(), app.screen().contains(noA));
        app.tap("img_filter").tap("btn_reset").tap("btn_commit").tap(noA);
        assertTrue(app.screen(), app.screen().contains("订单量:100.0米") && app.screen().contains("常州印染"));
        app.back();

        app.tap("采购入库").tap(stockNo);
        assertTrue(app.screen(), app.screen().contains(noA) && app.screen().contains("进货量:100.0米"));
        app.tap("A-001");
        assertTrue(app.screen(), app.screen().contains("2匹") && app.screen().contains("100.00米"));
        app.back().back();

        app.tap("采购退货").tap(s.no("purchase/" + r + "/return", "returnNo"));
        assertTrue(app.screen(), app.screen().contains(stockNo) && app.screen().contains("退回量:50.0米"));
    }
}
