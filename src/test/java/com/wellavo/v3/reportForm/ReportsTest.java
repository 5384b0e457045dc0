/*
 * Logs in and opens report screens either from the 报表 tab or directly by activity name, then
 * checks totals, rows and layout against documents seeded through StoreSeed. sales() builds one
 * set of deliveries, a return and a receipt, whose sums the receivables, balance and statement
 * tests trace. The stock tests put bolts in and take them out, then follow a stock row to its bolt
 * list and the label printer. The helpers work on the screen dump: shows asserts each fragment,
 * swipedToEnd scrolls the enclosing horizontal scroller, and fromDay sets the start date and
 * searches. Many expected strings join neighbouring captions with newlines, so they also check the
 * order on screen.
 */
package com.wellavo.v3.reportForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellavo.AppTestBase;
import com.wellavo.v3.store.StoreSeed;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The reports tab (报表, after logging in) and the reports no menu opens: figures the stand-in counted from its documents. */
public class ReportsTest extends AppTestBase {

    /**
     * A failure message carries the whole screen, so the missing fragment can be compared with
     * what was shown; with no texts, nothing is asserted.
     */
    private static void shows(String screen, String... texts) {
        for (String t : texts) assertTrue(t + " not in\n" + screen, screen.contains(t));
    }

    /** Swipes a wide table to its right end, as a user does to read its last columns. */
    private String swipedToEnd(String table) {
        // The view must sit inside a HorizontalScrollView, because the loop climbs through the
        // parents until it finds one.
        android.view.View scroller = app.find(table);
        while (!(scroller instanceof android.widget.HorizontalScrollView)) scroller = (android.view.View) scroller.getParent();
        // Ten widths overshoots on purpose; HorizontalScrollView clamps scrollTo to its farthest
        // position, whatever the content width.
        scroller.scrollTo(scroller.getWidth() * 10, 0);
        return app.settle().screen();
    }

    /** Deliveries 1000 + 500 + 600, a return of 200 and a receipt of 800 to 客户甲, all by the user as seller. */
    private StoreSeed sales() throws Exception {
        // Customer A owes 1000 + 500 − 200 = 1300 and has paid 800, so 500 is left; customer B
        // owes 30 × 20 = 600.
        StoreSeed s = new StoreSeed().account();
        long a = s.customer("客户甲"), b = s.customer("客户乙");
        s.deliver(a, "2026-01-05", 100, 10);
        s.deliver(a, "2026-02-05", 50, 10);
        s.giveBack(a, "2026-02-10", 200);
        s.receipt(a, "2026-03-01", 800);
        s.deliver(b, "2026-03-02", 30, 20);
        return s;
    }

    @Test
    public void receivablesByClientAndBySalesman() throws Exception {
        sales().enter(app, "报表", "应收统计表");
        // Sales 1300 + 600 = 1900, received 800, owing 1100; customer A's row repeats 1300, 800
        // and 500.
        shows(app.screen(), "-: 日期\n   text tv_start_time: ", "-: 至\n   text tv_end_time", "tv_sale_num: ￥1900.0", "tv_client_num: ￥800.0", "tv_single_num: ￥1100.0",
                "tv_customer: 客户甲\n   text tv_beginning_receivable: 0.0\n   text tv_current_receivable: 1300.0\n   text tv_current_gather: 800.0\n   text tv_accounts_receivable: 500.0",
                "tv_customer: 客户乙", "tv_accounts_receivable: 600.0");
        // By salesman, all of it falls in a single row, since the logged-in user made every sale.
        app.tap("业务员");
        shows(app.screen(), "tv_customer: 仓管\n   text tv_beginning_receivable: 0.0\n   text tv_current_receivable: 1900.0\n   text tv_current_gather: 800.0\n   text tv_accounts_receivable: 1100.0");
    }

    @Test
    public void receivablesKeywordMatchesTheCustomerNotOwnCompany() throws Exception {
        StoreSeed s = new StoreSeed().account();
        // This sale of 10 at 10 makes the 100 expected below, so the other customer's 200 must not
        // be counted by the search.
        s.deliver(s.customer("绍兴布行"), "2026-01-05", 10, 10);
        s.deliver(s.customer("客户乙"), "2026-01-06", 10, 20);
        s.enter(app, "报表", "应收统计表");
        app.type("ed_edit", "绍兴").tap("tv_search");
        shows(app.screen(), "tv_customer: 绍兴布行", "tv_sale_num: ￥100.0");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stockListToBoltsToPrintedPackingList() throws Exception {
        StoreSeed s = new StoreSeed().account();
        // After bolt 1 goes out, bolts 2 and 3 remain: 20 + 40 = 60 metres in two bolts.
        s.storeIn(s.bolt("1", "G1", 30.5), s.bolt("2", "G1", 20), s.bolt("3", "G2", 40));
        s.storeOut(s.bolt("1", "G1", 30.5));
        File out = StoreSeed.printer();
        s.enter(app, "报表", "库存统计");
        shows(app.screen(), "A-001", "府绸", "01#大红", "主仓库", "库存总匹数2.0", "库存总米数60.0");
        shows(swipedToEnd("table_content"), "-: 2匹\n   text -: 60.0米");

        // Tapping the metre cell of the stock row opens that row's list of bolts.
        app.tap("60.0米");
        shows(app.screen(), "button img_back\n   text tv_head: 已选样品详情\n   text tv_sample_name: A-001",
                "tv_packageUnit: 匹号\n   text -: 缸号\n   text -: 包号\n   text tv_numUnit: 米\n   text -: 2\n   text -: G1", "-: 3\n   text -: G2",
                "-: 合计\n   text tv_juan: 2匹\n   text tv_mi: 60.0米\n   button btn_print");
        // The scroll view is at least as tall as the table, so both bolt rows fit without
        // scrolling inside it.
        assertTrue("both bolts show at once", app.find("scrollView1").getHeight() >= app.find("table_content").getHeight());
        // This picks bolt 3 of lot G2 and opens the print setup.
        app.tap("3").tap("btn_print");
        shows(app.screen(), "-: 模板样式\n   text tv_print_style1: ", "-: 打印机\n   text tv_pair_device1:");
        app.tap("tv_pair_device1").tap("text1");
        // the label image the API server renders for the chosen bolt is downloaded first
        app.waitFor(1500).tap("btn_print").waitFor(1500);
        shows(StoreSeed.printed(out), "PRINT 1,1");
        // Exactly one .jpg in the output folder means that one label image was fetched for the one
        // bolt picked.
        assertTrue(out.list((d, name) -> name.endsWith(".jpg")).length == 1);
        // The first stored label's text carries the colour of the sample.
        shows(backend.Backend.shared().db.table("clothLabels", "labelId").all().get(0).get("text").getAsString(), "颜色:01#大红");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stockBoltsAfterACheckAndACut() throws Exception {
        StoreSeed s = new StoreSeed().account();
        s.storeIn(s.bolt("1", "G1", 30), s.bolt("2", "G1", 20), s.bolt("3", "G1", 40), s.bolt("4", "G1", 10));
        s.storeCheck("1", "G1", 30, 32);
        s.storeCut("3", "G1", 40, "5", 15);
        java.util.Map<String, Object> yards = s.bolt("6", "G2", 40);
        yards.put("quantityUnit", "码");
        // The yard-measured bolt is posted straight to the second warehouse, yet it still counts
        // in the totals on this screen.
        StoreSeed.ok(s.api.addStoreIn(StoreSeed.json(StoreSeed.map("companyId", s.companyId, "warehouseId", s.warehouse2Id, "storeInDtl", java.util.Arrays.asList(yards)))));
        s.enter(app, "报表", "库存统计");
        // Metres and yards are summed apart, and the bolt count includes the bolt in yards.
        shows(app.screen(), "库存总匹数5.0", "库存总米数87.0", "库存总码数40.0");
        android.widget.TextView third = (android.widget.TextView) app.find("库存总码数40.0");
        android.graphics.Rect seen = new android.graphics.Rect();
        // the totals stay on one line over the table and scroll sideways
        assertTrue("the third total on the first's line", app.find("库存总匹数5.0").getTop() == third.getTop() && third.getLineCount() == 1);
        swipedToEnd("库存总码数40.0");
        // A visible width equal to the full width means the total is not clipped at the edge.
        assertTrue("the third total shows whole", third.getGlobalVisibleRect(seen) && seen.width() == third.getWidth());
    }

    @Test
    public void sampleStockOnHand() throws Exception {
        StoreSeed s = new StoreSeed().account();
        // 12 in and 5 out leave 7 of the colour; the sample-level entry below (type 1) adds 3
        // apart from it.
        StoreSeed.ok(s.api.addSampleStoreIn(StoreSeed.json(StoreSeed.map("companyId", s.companyId, "colorId", s.colorId, "num", 12))));
        StoreSeed.ok(s.api.addSampleStoreOut(StoreSeed.json(StoreSeed.map("companyId", s.companyId, "colorId", s.colorId, "num", 5))));
        StoreSeed.ok(s.api.addSampleStoreIn(StoreSeed.json(StoreSeed.map("companyId", s.companyId, "sampleId", s.sampleId, "type", 1, "num", 3))));
        s.bought("sampleStore");
        s.enter(app, "报表", "样品库存");
        shows(app.screen(), "-: A-001\n   text -: 府绸\n   text -: 米样");
        String end = swipedToEnd("table_content");
        shows(end, "-: 01#大红\n   text -: 7.0", "-: 3.0");
        // No cell may print a missing value as "null".
        assertFalse(end, end.contains("null"));
    }

    @Test
    public void salesClientSearchAndStatementNameTheCustomers() throws Exception {
        sales().enter(app);
        // The activity is opened by name, not through the menu.
        app.open("v3.reportForm.salesActivity");
        // The search leaves customer B's single delivery: 30 at 20 = 600, one document, 30.0米.
        app.tap("客户").type("ed_edit", "客户乙").tap("tv_search");
        shows(app.screen(), "tv_money: ￥600.0", "-: 客户乙\n   text -: 1\n   text -: 30.0米");
        app.open("v3.reportForm.receivableStatementReceiptsActivity");
        shows(app.screen(), "-: 客户甲\n   text -: 收款单", "-: 客户乙\n   text -: 销货单\n   text -: ￥600.00");
    }

    /** Picks the start date in the date dialog and searches. */
    private String fromDay(int year, int month, int day) {
        app.tap("tv_start_time");
        ((android.widget.DatePicker) app.dialog().findViewById(com.wellavo.main.R.id.date_picker)).updateDate(year, month - 1, day);
        return app.tap("确定").tap("tv_search").screen();
    }

    @Test
    public void statementsSumEntriesBeforeTheStartDateIntoAnOpeningRow() throws Exception {
        sales().enter(app);
        app.open("v3.reportForm.receivableStatementReceiptsActivity");
        // From the chosen start day, all of customer A's entries are earlier: 1000 + 500 − 200 −
        // 800 = 500 goes into an opening row, while customer B's delivery falls on the start day
        // and still counts.
        String screen = fromDay(2026, 3, 2);
        shows(screen, "tv_money: ￥1100.0", "tv_sale_num: ￥0.0", "-: 客户甲\n   text -: 期初应收\n   text -: ￥500.00\n   text -: ￥0.00\n   text -: ￥500.00\n   text -: 合计",
                "-: 客户乙\n   text -: 销货单\n   text -: ￥600.00");
        // The earlier receipt is folded into the opening row, so it is not listed.
        assertFalse(screen, screen.contains("收款单"));
        app.open("v3.reportForm.receivableGoodsReceiptsActivity");
        screen = fromDay(2026, 3, 2);
        shows(screen, "tv_money: ￥1100.0", "-: 期初应收\n   text -: 销货单\n   text -: 2026-03-02");
        assertFalse(screen, screen.contains("2026-01-05"));
        shows(swipedToEnd("table_content"), "-: ￥500.00\n   text -: ￥0.00\n   text -: ￥500.00");
        screen = fromDay(2026, 3, 3); // both customers have entries before it: one opening row (数量 0.0), their sum
        // Counting the splits counts the opening rows: there must be exactly one.
        assertEquals(screen, 1, screen.split("-: 0.0\n", -1).length - 1);
        // The single opening row sums both customers: 500 + 600 = 1100.
        shows(screen, "-: 0.0\n   text -: ￥1100.00\n   text -: ￥0.00\n   text -: ￥1100.00");
    }

    /** Whether the view is within the window, where a user can reach it without scrolling. */
    private boolean inWindow(String id) {
        // getGlobalVisibleRect returns false when no part of the view lies within the visible
        // window.
        return app.find(id).getGlobalVisibleRect(new android.graphics.Rect());
    }

    @Test
    public void reportsNoMenuOpensRunWhenStarted() throws Exception {
        StoreSeed s = sales();
        s.enter(app, "报表");
        assertEquals(3, ((android.widget.GridView) app.find("gl_function_select")).getNumColumns());
        app.open("v3.reportForm.salesActivity");
        // 1000 + 500 + 600 = 2100, with the return not subtracted; three deliveries to two
        // customers.
        shows(app.screen(), "tv_money: ￥2100.0", "tv_sale_num: 3", "tv_client_num: 2");
        app.open("v3.reportForm.balanceActivity");
        String totals = "text -: 应收金额\n   text -: 收款金额\n   text -: 应收余额\n   text tv_money: ";
        shows(app.screen(), "edit ed_edit: (请输入名称)", "-: 结束日期\n   text tv_end_time", totals + "￥1900.0", "tv_sale_num: ￥800.0", "tv_client_num: ￥1100.0",
                "tv_goods: 客户\n   text -: 类型\n   text -: 应收金额");
        // the filters sit above the rows, not below them out of the window
        assertTrue(inWindow("ed_edit") && inWindow("tv_end_time") && inWindow("tv_search") && inWindow("tv_reset"));
        app.open("v3.reportForm.receivableStatementReceiptsActivity");
        String dates = "-: 日期\n   text tv_start_time: \n   text -: 至\n   text tv_end_time"; // the date pair is captioned
        shows(app.screen(), "edit ed_edit: (请输入客户名称)", dates, totals + "￥1900.0", "-: 客户\n   text -: 类型\n   text -: 应收金额", "-: 收款单", "-: ￥800.00");
        app.open("v3.reportForm.receivableGoodsReceiptsActivity");
        shows(app.screen(), "edit ed_edit: (请输入客户名称)", dates, totals, "-: 类型\n   text -: 日期\n   text -: 单号\n   text -: 货品", "-: SELLDELIVER", "-: A-001 大红");
        // the column captions scroll sideways with the columns
        String end = swipedToEnd("table_content");
        // After the swipe, the last columns show a quantity of 50 and an amount of 500, and the 单号
        // caption has scrolled away with its column.
        shows(end, "-: 50.0\n   text -: ￥500.00");
        assertFalse(end, end.contains("-: 单号"));
    }

    @Test
    public void centAmountsBalanceToTheCent() throws Exception {
        StoreSeed s = new StoreSeed().account();
        long a = s.customer("客户甲");
        // 0.3 − 0.1 in double arithmetic is 0.19999999999999998, so the "9999" checks catch an
        // unrounded balance, and 0.2 is expected.
        s.deliver(a, "2026-01-05", 1, 0.3);
        s.receipt(a, "2026-01-06", 0.1);
        s.enter(app, "报表", "应收统计表");
        shows(app.screen(), "tv_single_num: ￥0.2");
        String screen = app.tap("业务员").screen();
        assertFalse(screen, screen.contains("9999"));
        app.open("v3.reportForm.balanceActivity");
        shows(app.screen(), "tv_client_num: ￥0.2");
        screen = app.tap("业务员").screen();
        assertFalse(screen, screen.contains("9999"));
        app.open("v3.reportForm.receivableStatementReceiptsActivity");
        shows(app.screen(), "tv_client_num: ￥0.2");
        app.open("v3.reportForm.receivableGoodsReceiptsActivity");
        // This screen formats the balance to two decimals.
        shows(app.screen(), "tv_client_num: ￥0.20");
    }
}
