package com.wellavo.v3.scanWarehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.wellavo.AppTestBase;
import com.wellavo.v3.store.StoreSeed;

import backend.Backend;
import backend.Db;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The scan tab's jobs on a cloth label already stored in 细码仓 (scanned in through 扫码入库):
 * 扫码出库, 扫码开剪 with the labels printed, 扫码调拨 and 扫码盘点.
 */
public class ScanStockJobsTest extends AppTestBase {
    private ScanAccount account;
    private String label;

    @Before
    public void account() throws Exception {
        account = new ScanAccount();
        label = account.label("大红切匹切米", "1", "30.5");
    }

    /** Logs in, stores the label (and the more labels) through 扫码入库 and comes back to the scan tab. */
    private void stored(String... more) {
        account.toScanTab(app);
        app.tap("扫码入库").tap("tv_warehouse").tap("tv_wheel_confirm");
        System.setProperty("wellavo.scan.code", label);
        app.tap("btn_scan");
        for (String code : more) {
            System.setProperty("wellavo.scan.code", code);
            app.tap("btn_scan");
        }
        app.tap("btn_in_warehouse").back();
    }

    @Test
    public void scannedOutLabelIsListedAndLeavesTheStock() throws Exception {
        stored();
        app.tap("扫码出库").tap("btn_scan");
        assertTrue(app.screen(), app.screen().contains("已扫码1匹30.50米"));
        app.tap("btn_in_warehouse");
        String detail = app.screen();
        assertTrue(detail, detail.contains("StoreOutDetailActivity") && detail.contains("tv_warehouse: 细码仓"));
        assertTrue(detail, detail.contains("1种,1匹,共30.50米") && detail.contains("数量:30.5米"));

        app.back().tap("扫码出库").tap("btn_scan");
        assertEquals("此样品无库存", ShadowToast.getTextOfLatestToast());
    }

    /** An out-bound submit refused once (the bolt gone from the stock meanwhile) goes through on the next tap. */
    @Test
    public void outSubmitRefusedOnceGoesThroughOnTheNextTap() throws Exception {
        stored();
        app.tap("扫码出库").tap("btn_scan");
        submitRefusedOnceThenAgain("btn_in_warehouse");
        assertTrue(app.screen(), app.screen().contains("StoreOutDetailActivity"));
    }

    /**
     * Taps the submit button with the stored bolt's stock taken away behind the screen (as another
     * device would), which is refused with 库存不足, then gives the stock back and taps it again.
     */
    private void submitRefusedOnceThenAgain(String button) {
        Db.Table moves = Backend.shared().db.table("moves", "moveId");
        JsonObject bolt = moves.where(m -> Db.num(m, "companyId") == account.companyId && Db.str(m, "docType").equals("storein")).get(0);
        moves.remove(Db.num(bolt, "moveId"));
        app.tap(button);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        moves.insertAt(Db.num(bolt, "moveId"), bolt);
        app.tap(button);
    }

    /** Opens the cut screen on the scanned bolt, pairs the T300 printer and cuts 10 from the bolt. */
    private void cutTenOnAPairedPrinter() throws Exception {
        app.tap("扫码开剪").tap("btn_scan");
        app.touch("et_volume_num");
        assertEquals(ClothLabelCutActivity.class, app.top().getClass());
        app.tap("tv_set").tap("tv_pair_device1").tap("T300\n00:11:22:33:44:55").waitFor(2000).tap("btn_print");
        app.tap("scan_cut").type("scan_number", "10");
    }

    @Test
    public void cutPieceIsStoredAndItsLabelsPrinted() throws Exception {
        File printer = StoreSeed.printer();
        stored();
        cutTenOnAPairedPrinter();
        app.tap("btn_Printing").waitFor(3000);
        assertEquals("打印成功", ShadowToast.getTextOfLatestToast());
        String detail = app.screen();
        assertTrue(detail, detail.contains("StorecutDetailActivity") && detail.contains("卷号:002") && detail.contains("数量:10.0米"));
        assertTrue(detail, detail.contains("数量:20.5米"));
        // the cut piece's label and the rest of the bolt's
        File[] jobs = printer.listFiles((dir, name) -> name.endsWith("-TSPL.txt"));
        assertEquals(2, jobs.length);
        assertTrue(StoreSeed.printed(printer).contains("printer T300 00:11:22:33:44:55"));
    }

    /** A cut refused once (the bolt gone from the stock meanwhile) goes through on the next tap. */
    @Test
    public void cutRefusedOnceGoesThroughOnTheNextTap() throws Exception {
        StoreSeed.printer();
        stored();
        cutTenOnAPairedPrinter();
        submitRefusedOnceThenAgain("btn_Printing");
        app.waitFor(3000);
        assertTrue(app.screen(), app.screen().contains("StorecutDetailActivity"));
        // the rest of the bolt is 30.5 less the one cut of 10, not less it twice
        assertTrue(app.screen(), app.screen().contains("数量:20.5米"));
    }

    /** A bolt numbered 001 is cut under its own number, not as bolt 1. */
    @Test
    public void zeroPaddedBoltIsCutUnderItsOwnNumber() throws Exception {
        StoreSeed.printer();
        label = account.label("大红切匹切米", "001", "30.5");
        stored();
        cutTenOnAPairedPrinter();
        app.tap("btn_Printing").waitFor(3000);
        assertTrue(app.screen(), app.screen().contains("卷号:001") && app.screen().contains("数量:20.5米"));
    }

    @Test
    public void oneTapAfterASecondScanOpensOneCutScreen() throws Exception {
        String second = account.label("大红切匹切米", "2", "20").replace("/D1/", "/D2/");
        stored(second);
        app.tap("扫码开剪").tap("btn_scan");
        System.setProperty("wellavo.scan.code", label);
        app.tap("btn_scan").tap("et_volume_num");
        assertEquals(ClothLabelCutActivity.class, app.top().getClass());
        assertEquals(ClothLabelCutWarehouseActivity.class, app.back().top().getClass());
    }

    @Test
    public void transferIsListedFromOneWarehouseToTheOther() throws Exception {
        account.warehouse("二号仓");
        stored();
        app.tap("扫码调拨").tap("tv_warehouse").tap("二号仓").tap("tv_wheel_confirm").tap("btn_scan");
        assertTrue(app.screen(), app.screen().contains("tv_warehouse3: 细码仓") && app.screen().contains("已扫码1匹30.50米"));
        app.tap("btn_in_warehouse");
        String detail = app.screen();
        assertTrue(detail, detail.contains("StoredumpDetailActivity"));
        assertTrue(detail, detail.contains("tv_warehouse: 细码仓") && detail.contains("tv_supplier: 二号仓"));
        assertTrue(detail, detail.contains("1种,1匹,共30.50米"));
    }

    /** A transfer refused once (the bolt gone from the stock meanwhile) goes through on the next tap. */
    @Test
    public void transferRefusedOnceGoesThroughOnTheNextTap() throws Exception {
        account.warehouse("二号仓");
        stored();
        app.tap("扫码调拨").tap("tv_warehouse").tap("二号仓").tap("tv_wheel_confirm").tap("btn_scan");
        submitRefusedOnceThenAgain("btn_in_warehouse");
        assertTrue(app.screen(), app.screen().contains("StoredumpDetailActivity"));
    }

    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void countedQuantityBecomesTheStock() throws Exception {
        stored();
        app.tap("扫码盘点").tap("btn_scan");
        assertTrue(app.screen(), app.screen().contains("tv_warehouse: 细码仓") && app.screen().contains("et_volume_num: 30.5"));
        app.touch("et_volume_num");
        app.tap("⌫").tap("⌫").tap("⌫").tap("⌫").tap("2").tap("8");
        assertTrue(app.screen(), app.screen().contains("et_volume_num: 28") && app.screen().contains("已扫码1匹28.00米"));
        app.tap("btn_in_warehouse");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        app.tap("扫码盘点").tap("btn_scan");
        assertTrue(app.screen(), app.screen().contains("已扫码1匹28.00米"));
    }

    @Test
    public void printWithoutACutAmountAsksForIt() throws Exception {
        stored();
        app.tap("扫码开剪").tap("btn_scan");
        app.touch("et_volume_num");
        app.tap("scan_cut").tap("btn_Printing");
        assertEquals("请输入开剪数量", ShadowToast.getTextOfLatestToast());
        assertEquals(ClothLabelCutActivity.class, app.top().getClass());
    }

    /** A cut row's amount erased while the other row already takes the whole bolt: the remainder shows 0. */
    @Test
    public void erasedCutAmountBesideAFullOneLeavesNothingRemaining() throws Exception {
        stored();
        app.tap("扫码开剪").tap("btn_scan");
        app.touch("et_volume_num");
        app.tap("scan_cut").type("scan_number", "10").tap("scan_cut").type("scan_number#2", "30.5");
        app.type("scan_number", "");
        assertTrue(app.screen(), app.screen().contains("text scan_number: 0.0"));
    }

    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void erasedCountThenAnotherLabelIsRefusedAtSubmit() throws Exception {
        String second = account.label("大红切匹切米", "2", "20");
        stored(second);
        app.tap("扫码盘点");
        System.setProperty("wellavo.scan.code", label);
        app.tap("btn_scan");
        System.setProperty("wellavo.scan.code", second);
        app.tap("btn_scan");
        app.touch("et_volume_num");
        app.tap("⌫").tap("⌫").tap("⌫").tap("⌫");
        app.touch("et_volume_num#2");
        app.tap("btn_in_warehouse");
        assertEquals("数量格式不正确", ShadowToast.getTextOfLatestToast());
    }
}
