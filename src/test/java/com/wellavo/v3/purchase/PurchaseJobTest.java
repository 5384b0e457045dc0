/*
 * Drives the app from login through the purchase screens against documents seeded over HTTP by
 * SalesSeed, and checks the lists, the supplier filter, the details and the bolt packing lists. In
 * each test, SalesSeed.account() runs first, then documents are posted, and only then does
 * fromHome log in and tap 采购. documents() chains an order, a receipt and a return so that each one
 * refers to the previous one's number. eachDetailShows visits the three tabs in that same order.
 * Every back() must match a page opened before, or the next tab tap misses.
 */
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
        // Order A has one line of 100 at 8 with bolts 50 and 50, which line() puts side by side in
        // the first packing row.
        long a = s.purchaseOrder(s.supplierA, "2024-04-01", s.line(100, 8, "50", "50"));
        long b = s.purchaseOrder(s.supplierB, "2024-04-02", s.line(30, 9, "30"));
        // The backend assigns the numbers, so they are read back here; the receipt and the return
        // refer to documents by number, not by id.
        String noA = s.no("purchase/" + a, "orderNo"), noB = s.no("purchase/" + b, "orderNo");
        long st = s.purchaseStock(noA, s.supplierA, "2024-04-05", s.line(100, 8, "50", "50"));
        String stockNo = s.no("purchase/" + st + "/stock", "stockNo");
        long r = s.purchaseReturn(stockNo, s.supplierA, "2024-04-07", s.line(50, 8, "50"));
        s.fromHome(app, "采购");
        assertTrue(app.screen(), app.screen().contains(noA) && app.screen().contains(noB));

        // Filtering on supplier B leaves only order B on the list.
        app.tap("img_filter").tap("tv_customer").tap("吴江织布").tap("btn_commit");
        assertTrue(app.screen().contains(noB));
        assertFalse(app.screen(), app.screen().contains(noA));
        // Resetting before committing clears the supplier filter, which brings order A back so it
        // can be tapped.
        app.tap("img_filter").tap("btn_reset").tap("btn_commit").tap(noA);
        assertTrue(app.screen(), app.screen().contains("订单量:100.0米") && app.screen().contains("常州印染"));
        app.back();

        app.tap("采购入库").tap(stockNo);
        assertTrue(app.screen(), app.screen().contains(noA) && app.screen().contains("进货量:100.0米"));
        // Tapping the goods line opens its packing list: two bolts, 50 + 50 = 100.00米.
        app.tap("A-001");
        assertTrue(app.screen(), app.screen().contains("2匹") && app.screen().contains("100.00米"));
        // The first back leaves the packing list and the second leaves the receipt detail, which
        // returns to the tab bar.
        app.back().back();

        app.tap("采购退货").tap(s.no("purchase/" + r + "/return", "returnNo"));
        assertTrue(app.screen(), app.screen().contains(stockNo) && app.screen().contains("退回量:50.0米"));
    }

    /** An order of the lines, its receipt and its return: their numbers. */
    private static String[] documents(SalesSeed s, Object... lines) throws Exception {
        // Each step needs the number of the one before, so the order of the three posts is fixed;
        // with no lines, all three documents are empty.
        String no = s.no("purchase/" + s.purchaseOrder(s.supplierA, "2024-04-01", lines), "orderNo");
        String stockNo = s.no("purchase/" + s.purchaseStock(no, s.supplierA, "2024-04-05", lines) + "/stock", "stockNo");
        return new String[] {no, stockNo, s.no("purchase/" + s.purchaseReturn(stockNo, s.supplierA, "2024-04-07", lines) + "/return", "returnNo")};
    }

    /** Opens the order, receipt and return from 采购 and checks that each detail shows the text. */
    private void eachDetailShows(SalesSeed s, String[] docs, String text) throws Exception {
        s.fromHome(app, "采购");
        app.tap(docs[0]);
        assertTrue(app.screen(), app.screen().contains(text));
        // back() returns to the list page, where the tabs can be tapped.
        app.back().tap("采购入库").tap(docs[1]);
        assertTrue(app.screen(), app.screen().contains(text));
        app.back().tap("采购退货").tap(docs[2]);
        assertTrue(app.screen(), app.screen().contains(text));
    }

    @Test
    public void documentsWithoutLinesOpen() throws Exception {
        SalesSeed s = new SalesSeed().account();
        // With no lines, each detail's goods summary counts 0 kinds.
        eachDetailShows(s, documents(s), "0种");
    }

    /** Totals under one unit keep their leading zero on the order, receipt and return details. */
    @Test
    public void totalsUnderOneShowTheirZero() throws Exception {
        SalesSeed s = new SalesSeed().account();
        // One line of 0.5 at unit price 1 totals 0.50.
        eachDetailShows(s, documents(s, s.line(0.5, 1, "0.5")), "tv_money_num: ￥0.50");
    }

    @Test
    public void packingListOfOneRowShowsItsBolt() throws Exception {
        SalesSeed s = new SalesSeed().account();
        // line() without bolts gives two blank rows; the put below replaces them with one row
        // holding a single bolt.
        java.util.Map<String, Object> line = s.line(0.5, 8);
        // The cells are read as line() fills them: bolt number, dye lot, a blank cell and the
        // length, so this row holds bolt 1 of 0.5 in G1.
        line.put("packingList", "{\"rowTr\":[[\"1\",\"G1\",\"\",\"0.5\",\"\",\"\",\"\",\"\"]]}");
        String[] docs = documents(s, line);
        s.fromHome(app, "采购");
        app.tap("采购入库").tap(docs[1]).tap("A-001");
        assertTrue(app.screen(), app.screen().contains("1匹") && app.screen().contains("0.50米"));
        app.back().back().tap("采购退货").tap(docs[2]).tap("A-001");
        assertTrue(app.screen(), app.screen().contains("1匹") && app.screen().contains("0.50米"));
    }

    @Test
    public void documentsInElevenUnitsOpen() throws Exception {
        SalesSeed s = new SalesSeed().account();
        // Each of the eleven lines has its own unit, 单位0 to 单位10; the text checked belongs to the
        // last one.
        eachDetailShows(s, documents(s, s.linesInElevenUnits()), "1.0单位10");
    }

    @Test
    public void deselectedBoltLeavesThePrintedPackingList() throws Exception {
        SalesSeed s = new SalesSeed().account();
        java.util.Map<String, Object> line = s.line(40.5, 8);
        // Row one holds bolt 1 of 7 and, in its second half, a bolt of 33.5 with a blank number;
        // row two is empty.
        line.put("packingList", "{\"rowTr\":[[\"1\",\"G1\",\"\",\"7\",\"7\",\"G1\",\"\",\"33.5\"],[\"\",\"\",\"\",\"\",\"\",\"\",\"\",\"\"]]}");
        String[] docs = documents(s, line);
        java.io.File out = com.wellavo.v3.store.StoreSeed.printer();
        s.fromHome(app, "采购");
        app.tap("采购入库").tap(docs[1]).tap("A-001");
        // Tapping "33.5" twice picks that bolt and then unpicks it, so only bolt 1 is left to
        // print.
        app.tap("1").tap("33.5").tap("33.5").tap("btn_print");
        app.tap("tv_pair_device1").tap("text1").waitFor(1500).tap("btn_print").waitFor(1500);
        String printed = com.wellavo.v3.store.StoreSeed.printed(out);
        assertTrue(printed, printed.contains("\"1\"\nTEXT 50,260,\"1\",0,2,2,\"缸号:\"\nTEXT 320,260,\"1\",0,2,2,\"G1\"") && printed.contains("\"7\"\nPRINT 1,1"));
        assertFalse(printed, printed.contains("33.5"));
        app.back().back().back().tap("采购退货").tap(docs[2]).tap("A-001");
        app.tap("1").tap("33.5").tap("33.5").tap("btn_print").tap("btn_print").waitFor(1500);
        printed = com.wellavo.v3.store.StoreSeed.printed(out);
        // A split into 3 pieces means the bolt-7 label appears twice in the output: once from the
        // receipt and once from the return.
        assertTrue(printed, printed.split("\"7\"\nPRINT 1,1", -1).length == 3);
        assertFalse(printed, printed.contains("33.5"));
    }
}
