package com.wellavo.v3.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wellavo.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.wellavo.model.StoreinList;

import backend.Backend;

/** Warehouse documents (login, home → 库存): listed, searched, shown with their bolts, packing list printed. */
public class StoreDocumentsTest extends AppTestBase {

    @Test
    public void storeInListedSearchedAndShownWithItsBolts() throws Exception {
        StoreSeed s = new StoreSeed().account();
        s.storeIn(s.bolt("1", "G1", 30.5), s.bolt("2", "G1", 20));
        s.storeIn(s.bolt("3", "G2", 40));
        List<StoreinList.StoreinListBean> docs = StoreSeed.ok(s.api.listStoreIns(StoreSeed.map("companyId", s.companyId))).getDataResult();
        String first = docs.get(1).getStoreInNo(), second = docs.get(0).getStoreInNo();

        s.enter(app, "库存");
        assertTrue(app.screen(), app.screen().contains(first) && app.screen().contains("2匹,50.5米"));
        assertNull("the page shows no second title bar", app.find("img_filter#2"));

        app.tap("img_filter");
        // the date pair has its caption, and the form scrolls above 重置/提交, which show whole
        View commit = app.find("btn_commit");
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(app.screen(), app.screen().contains("-: 日期\n   text tv_start_time: \n   text -: 至\n   text tv_end_time: ")
                && commit.getGlobalVisibleRect(seen) && seen.height() == commit.getHeight());
        app.type("tv_store_dyelot", "G2").tap("btn_commit");
        assertTrue(app.screen(), app.screen().contains(second));
        assertFalse(app.screen(), app.screen().contains(first));

        app.tap(second);
        assertTrue(app.screen(), app.screen().contains("tv_goods_detail: 1种,1匹,共40米"));
        assertTrue(app.screen(), app.screen().contains("-: 日期\n   text tv_store_date: ") && app.screen().contains("-: 操作人\n   text tv_creatorName: 仓管")
                && app.screen().contains("-: 备注\n   text tv_remark: 到货"));
        app.tap("A-001");
        String bolts = app.screen();
        assertEquals(StoreInSampleActivity.class, app.top().getClass());
        // back and title, the sample, the caption row over the bolts, the totals, print
        assertTrue(bolts, bolts.contains("button img_back\n   text tv_head: 入库货品详情\n   text tv_sample_name: A-001")
                && bolts.contains("tv_packageUnit: 匹号\n   text -: 缸号\n   text -: 包号\n   text tv_numUnit: 米\n   text -: 3\n   text -: G2\n   text -: P3\n   text -: 40.0")
                && bolts.contains("-: 合计\n   text tv_juan: 1匹\n   text tv_mi: 40.0米\n   button btn_all_print"));
    }

    /** A page holds 200 documents; scrolling to the end adds the next page, and a search then starts from page 1. */
    @Test
    public void storeInNextPageAddedAndSearchAfterItShown() throws Exception {
        StoreSeed s = new StoreSeed().account();
        s.storeIn(s.bolt("1", "G9", 10));
        for (int i = 0; i < 200; i++) s.storeIn(s.bolt("2", "G1", 10));
        String oldest = StoreSeed.ok(s.api.listStoreIns(StoreSeed.map("companyId", s.companyId, "dyelot", "G9"))).getDataResult().get(0).getStoreInNo();
        s.enter(app, "库存");
        RecyclerView list = (RecyclerView) app.find("rv_store_list");
        scrollToTheEnd(list);
        assertEquals(201, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(app.screen(), app.screen().contains(oldest));

        app.tap("img_filter").type("tv_store_dyelot", "G9").tap("btn_commit");
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(app.screen(), app.screen().contains(oldest));
    }

    /** A document whose lines the server no longer has opens with an empty list. */
    @Test
    public void storeInWithoutLinesOpens() throws Exception {
        StoreSeed s = new StoreSeed().account();
        withoutLines(s, "storeIn", "STOREIN-EMPTY");
        s.enter(app, "库存");
        app.tap("STOREIN-EMPTY");
        assertEquals(StoreinDetailActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("tv_goods_detail: 0种,"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as the start console draws, so the number takes its real width
    public void cutShownWithCaptions() throws Exception {
        StoreSeed s = new StoreSeed().account();
        s.storeIn(s.bolt("1", "G1", 30));
        s.storeCut("1", "G1", 30, "2", 10);
        s.storeCheck("1", "G1", 30, 32);
        s.enter(app, "库存");
        app.tap("tv_head").tap("盘点单"); // the longest number, STORECHECK…
        assertEquals("the number on one line beside the date", 1, ((android.widget.TextView) app.find("tv_sale_order_num")).getLineCount());
        app.tap("tv_head").tap("开剪单");
        assertEquals("the number on one line beside the date", 1, ((android.widget.TextView) app.find("tv_sale_order_num")).getLineCount());
        app.tap("tv_sale_order_num");
        String cut = app.screen();
        assertTrue(cut, cut.contains("-: 开剪单号\n   text tv_store_orderNo: STORECUT") && cut.contains("-: 日期\n   text tv_store_date: ")
                && cut.contains("-: 仓库\n   text tv_warehouse: 主仓库") && cut.contains("-: 操作人\n   text tv_creatorName: 仓管")
                && cut.contains("-: 备注\n   text tv_remark: 剪样"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void packingListPrintedOneLabelPerBolt() throws Exception {
        StoreSeed s = new StoreSeed().account();
        s.storeIn(s.bolt("7", "G5", 12.5), s.bolt("8", "G5", 30));
        File out = StoreSeed.printer();
        s.enter(app, "库存");
        String no = StoreSeed.ok(s.api.listStoreIns(StoreSeed.map("companyId", s.companyId))).getDataResult().get(0).getStoreInNo();

        app.tap(no).tap("A-001").tap("8");
        // the picked bolt's cells let its row's grey show
        View cell = app.find("8"), row = (View) cell.getParent();
        Bitmap drawn = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(drawn));
        assertEquals(0xFFDCDCDC, drawn.getPixel(cell.getLeft() + cell.getWidth() / 4, cell.getTop() + cell.getHeight() / 4));
        app.tap("btn_print");
        // a fixed layout: no template row and no 设置
        assertFalse(app.screen(), app.screen().contains("模板样式") || app.screen().contains("btn_set_default_template"));
        app.tap("tv_pair_device1").tap("text1");
        assertTrue(app.screen(), app.screen().contains("tv_pair_device1: T300"));
        app.tap("btn_print");

        String printed = StoreSeed.printed(out);
        assertEquals(printed, 1, printed.split("PRINT 1,1").length - 1);
        assertTrue(printed, printed.contains("\"A-001\"") && printed.contains("\"01#大红\"") && printed.contains("\"8\"") && printed.contains("\"30.0\""));
    }

    @Test
    public void unpickedBoltLeavesTheOtherPickedBoltWithTheSameNumber() throws Exception {
        StoreSeed s = new StoreSeed().account();
        s.storeIn(s.bolt("1", "G1", 30), s.bolt("1", "G2", 20)); // bolt numbers start again in each dye lot
        File out = StoreSeed.printer();
        s.enter(app, "库存");
        String no = StoreSeed.ok(s.api.listStoreIns(StoreSeed.map("companyId", s.companyId))).getDataResult().get(0).getStoreInNo();

        app.tap(no).tap("A-001").tap("1#1").tap("1#2").tap("1#2"); // pick both, unpick the G2 one
        app.tap("btn_print").tap("tv_pair_device1").tap("text1").tap("btn_print");
        String printed = StoreSeed.printed(out);
        assertEquals(printed, 1, printed.split("PRINT 1,1").length - 1);
        assertTrue(printed, printed.contains("\"G1\"") && printed.contains("\"30.0\"") && !printed.contains("\"G2\""));
    }

    /** A page holds 200 store-outs: scrolling to the end adds page 2 below them, and a pull-to-refresh shows page 1 again. */
    @Test
    public void storeOutListLoadsTheNextPageAndRefreshStartsAgain() throws Exception {
        StoreSeed s = new StoreSeed().account();
        s.storeIn(s.bolt("1", "G1", 1000));
        for (int i = 0; i < 201; i++) s.storeOut(s.bolt("1", "G1", 1));
        s.enter(app, "库存");
        app.tap("tv_head").tap("出库单");
        StoreoutListDetailFragment out = null;
        for (Fragment f : ((StoreActivity) app.top()).getSupportFragmentManager().getFragments())
            if (f instanceof StoreoutListDetailFragment) out = (StoreoutListDetailFragment) f;
        assertEquals(200, out.adapter.getData().size());
        scrollToTheEnd(out.rvStoreList);
        assertEquals(201, out.adapter.getData().size());
        out.rvStoreList.scrollToPosition(0); // a pull-to-refresh starts at the top
        app.settle();
        out.resetAndRefresh();
        app.settle();
        assertEquals(200, out.adapter.getData().size());
    }

    /** A store-out the PC side stored without lines opens with an empty goods list. */
    @Test
    public void storeOutWithoutLinesOpens() throws Exception {
        StoreSeed s = new StoreSeed().account();
        withoutLines(s, "storeOut", "STOREOUT-EMPTY");
        s.enter(app, "库存");
        app.tap("tv_head").tap("出库单").tap("STOREOUT-EMPTY");
        assertEquals(StoreOutDetailActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("tv_goods_detail: 0种,"));
    }

    @Test
    public void unpickedCheckedBoltLeavesTheOtherPickedBoltWithTheSameNumber() throws Exception {
        StoreSeed s = new StoreSeed().account();
        Map<String, Object> g1 = s.bolt("1", "G1", 30), g2 = s.bolt("1", "G2", 20); // bolt numbers start again in each dye lot
        g1.put("realQuantity", 28);
        g2.put("realQuantity", 18);
        StoreSeed.ok(s.api.addStoreCheck(StoreSeed.json(StoreSeed.map("companyId", s.companyId, "warehouseId", s.warehouseId, "type", 0,
                "storeCheckDtl", Arrays.asList(g1, g2)))));
        File out = StoreSeed.printer();
        s.enter(app, "库存");

        app.tap("tv_head").tap("盘点单").tap("tv_sale_order_num").tap("A-001");
        app.tap("1#1").tap("1#2").tap("1#2"); // pick both, unpick the G2 one
        app.tap("btn_print").tap("tv_pair_device1").tap("text1").tap("btn_print");
        String printed = StoreSeed.printed(out);
        assertEquals(printed, 1, printed.split("PRINT 1,1").length - 1);
        assertTrue(printed, printed.contains("\"G1\"") && printed.contains("\"28.0\"") && !printed.contains("\"G2\""));
    }

    /** A page holds 200 checks; scrolling to the end of the list loads the next page below them. */
    @Test
    public void checkListScrolledToTheEndLoadsTheNextPage() throws Exception {
        StoreSeed s = new StoreSeed().account();
        for (int i = 0; i < 201; i++) s.storeCheck("1", "G1", 30, 32);
        s.enter(app, "库存");
        app.tap("tv_head").tap("盘点单");
        RecyclerView list = (RecyclerView) app.find("rv_store_list");
        assertEquals(200, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        scrollToTheEnd(list);
        assertEquals(201, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** Scrolls the list to its last row twice, as a user reaching its end does. */
    private void scrollToTheEnd(RecyclerView list) {
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            app.settle();
        }
    }

    /** Stores a document of the table without lines, as the PC side may; no is its number. */
    private static void withoutLines(StoreSeed s, String table, String no) {
        JsonObject doc = new JsonObject();
        doc.addProperty("companyId", s.companyId);
        doc.addProperty("warehouseId", s.warehouseId);
        doc.addProperty(table + "No", no);
        doc.addProperty("storageTime", "2024-03-05 10:00:00");
        Backend.shared().db.table(table, table + "Id").insert(doc);
    }
}
