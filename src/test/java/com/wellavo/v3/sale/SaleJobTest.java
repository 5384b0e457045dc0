package com.wellavo.v3.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.wellavo.AppTestBase;

import org.junit.Test;

/** Sale orders, deliveries and returns: home → 销售, the lists, searches, details and packing lists. */
public class SaleJobTest extends AppTestBase {

    @Test
    public void readsOrdersDeliveriesAndReturns() throws Exception {
        SalesSeed s = new SalesSeed().account();
        long a = s.saleOrder(s.customerA, "2024-03-05", s.line(58.5, 12, "30.5", "28"));
        long b = s.saleOrder(s.customerB, "2024-03-06", s.line(20, 15, "20"));
        String noA = s.no("sell/" + a, "orderNo"), noB = s.no("sell/" + b, "orderNo");
        long d = s.saleDeliver(a, s.customerA, "2024-03-08", s.line(58.5, 12, "30.5", "28"));
        String deliverNo = s.no("sell/" + d + "/deliver", "deliverNo");
        long r = s.saleReturn(deliverNo, s.customerA, "2024-03-10", s.line(28, 12, "28"));
        s.fromHome(app, "销售");
        assertTrue(app.screen(), app.screen().contains(noA) && app.screen().contains(noB) && app.screen().contains("tv_sale_warehouse: 仓库:主仓库"));

        // by customer, picked from the customer list; an empty search shows them all again
        app.tap("img_filter").tap("tv_customer").tap("苏州纺织").tap("btn_commit");
        assertTrue(app.screen().contains(noB));
        assertFalse(app.screen(), app.screen().contains(noA));
        app.tap("img_filter").tap("btn_reset").tap("btn_commit");
        assertTrue(app.screen(), app.screen().contains(noA) && app.screen().contains(noB));
        // by number
        app.tap("img_filter").type("et_sell_orderNo", noA).tap("btn_commit");
        assertFalse(app.screen(), app.screen().contains(noB));

        app.tap(noA);
        assertTrue(app.screen(), app.screen().contains("订单量:58.5米") && app.screen().contains("tv_1: 货品明细\n   text tv_goods_detail: 1种,共58.5米"));
        app.tap("A-001"); // the goods line's read-only detail: no bolt captions, totals or print buttons
        assertTrue(app.screen(), app.screen().contains("已选商品详情") && !app.screen().contains("合计") && !app.screen().contains("全部打印"));
        app.back().back();

        app.tap("销售发货").tap(deliverNo).tap("A-001");
        String packing = app.screen();
        assertTrue(packing, packing.contains("30.5") && packing.contains("2匹") && packing.contains("58.50米"));
        app.back().back();

        app.tap("销售退货").tap(s.no("sell/" + r + "/return", "returnNo"));
        assertTrue(app.screen(), app.screen().contains("退货量:28.0米") && app.screen().contains(deliverNo));
    }

    /** An order of the lines, its delivery and its return: their numbers. */
    private static String[] documents(SalesSeed s, Object... lines) throws Exception {
        long o = s.saleOrder(s.customerA, "2024-03-05", lines);
        String deliverNo = s.no("sell/" + s.saleDeliver(o, s.customerA, "2024-03-08", lines) + "/deliver", "deliverNo");
        return new String[] {s.no("sell/" + o, "orderNo"), deliverNo,
                s.no("sell/" + s.saleReturn(deliverNo, s.customerA, "2024-03-10", lines) + "/return", "returnNo")};
    }

    /** Opens the order, delivery and return from 销售 and checks that each detail shows the text. */
    private void eachDetailShows(SalesSeed s, String[] docs, String text) throws Exception {
        s.fromHome(app, "销售");
        app.tap(docs[0]);
        assertTrue(app.screen(), app.screen().contains(text));
        app.back().tap("销售发货").tap(docs[1]);
        assertTrue(app.screen(), app.screen().contains(text));
        app.back().tap("销售退货").tap(docs[2]);
        assertTrue(app.screen(), app.screen().contains(text));
    }

    /** Lines priced in US dollars show their foreign unit price beside 美元, not the yuan one. */
    @Test
    public void foreignPricedLinesShowTheirDollarPrice() throws Exception {
        SalesSeed s = new SalesSeed().account();
        java.util.Map<String, Object> line = s.line(20, 84, "20");
        line.put("foreignPrice", 12.5);
        eachDetailShows(s, documents(s, line), "单价:12.5美元/米");
    }

    /** A return the PC side stored without lines (no details) is listed with empty totals, and its detail shows them. */
    @Test
    public void aReturnWithoutLinesIsListed() throws Exception {
        SalesSeed s = new SalesSeed().account();
        long r = s.post("sell/return", "returnId", SalesSeed.map("customerId", s.customerA, "sellerId", s.me(),
                "returnDate", "2024-03-10", "warehouseId", s.warehouseId, "priceUnit", 11, "taxType", 1));
        String no = s.no("sell/" + r + "/return", "returnNo");
        s.fromHome(app, "销售");
        app.tap("销售退货");
        assertTrue(app.screen(), app.screen().contains(no) && app.screen().contains("tv_sale_order_money: ￥0.0"));
        app.tap(no);
        assertTrue(app.screen(), app.screen().contains("tv_goods_detail: 0种,共") && app.screen().contains("tv_money_num: ￥0.00")
                && app.screen().contains("tv_taxPrice_num: ￥0.00"));
    }

    /** A page holds 200 orders; scrolling to the end of the list loads the next page below them. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        SalesSeed s = new SalesSeed().account();
        long first = s.saleOrder(s.customerA, "2024-01-01", s.line(1, 10, "1"));
        for (int i = 0; i < 200; i++) s.saleOrder(s.customerB, "2024-02-01", s.line(1, 10, "1"));
        s.fromHome(app, "销售");
        RecyclerView list = (RecyclerView) app.find("rv_sale_list");
        assertEquals(200, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
        assertEquals(201, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(app.screen(), app.screen().contains(s.no("sell/" + first, "orderNo")));
    }
    /** A packing list of a single row (one or two bolts) opens on the delivery and the return. */
    @Test
    public void aOneRowPackingListOpens() throws Exception {
        SalesSeed s = new SalesSeed().account();
        java.util.Map<String, Object> line = s.line(30.5, 12, "30.5");
        line.put("packingList", new com.google.gson.Gson().toJson(SalesSeed.map("rowTr", new String[][]{{"1", "G1", "", "30.5", "", "", "", ""}})));
        String[] docs = documents(s, line);
        s.fromHome(app, "销售");
        app.tap("销售发货").tap(docs[1]).tap("A-001");
        assertTrue(app.screen(), app.screen().contains("1匹") && app.screen().contains("30.50米"));
        app.back().back().tap("销售退货").tap(docs[2]).tap("A-001");
        assertTrue(app.screen(), app.screen().contains("1匹") && app.screen().contains("30.50米"));
    }

    /** An order, delivery or return in more than ten units opens its detail with every unit. */
    @Test
    public void documentsInElevenUnitsOpen() throws Exception {
        SalesSeed s = new SalesSeed().account();
        eachDetailShows(s, documents(s, s.linesInElevenUnits()), "1.0单位10");
    }

    /** Unpicking a bolt whose number equals another picked bolt's length leaves that other bolt's label to print. */
    @Test
    public void unpickingABoltPrintsTheOtherBolt() throws Exception {
        SalesSeed s = new SalesSeed().account();
        java.util.Map<String, Object> line = s.line(30, 12, "2", "28");
        String[] docs = documents(s, line);
        java.io.File out = com.wellavo.v3.store.StoreSeed.printer();
        s.fromHome(app, "销售");
        app.tap("销售发货").tap(docs[1]).tap("A-001");
        app.tap("G1#1").tap("G1#2").tap("G1#2").tap("btn_print");
        app.tap("tv_pair_device1").tap("text1").waitFor(1500).tap("btn_print").waitFor(1500);
        String printed = com.wellavo.v3.store.StoreSeed.printed(out);
        assertTrue(printed, printed.contains("TEXT 320,330,\"1\",0,2,2,\"2\"") && !printed.contains("\"28\""));
        app.back().back().back().tap("销售退货").tap(docs[2]).tap("A-001");
        app.tap("G1#1").tap("G1#2").tap("G1#2").tap("btn_print");
        app.tap("tv_pair_device1").tap("text1").waitFor(1500).tap("btn_print").waitFor(1500);
        printed = com.wellavo.v3.store.StoreSeed.printed(out);
        assertEquals(printed, 2, printed.split("TEXT 320,330,\"1\",0,2,2,\"2\"", -1).length - 1);
        assertFalse(printed, printed.contains("\"28\""));
    }
}
