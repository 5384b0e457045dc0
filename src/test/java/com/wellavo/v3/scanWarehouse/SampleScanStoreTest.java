package com.wellavo.v3.scanWarehouse;

import static com.wellavo.v3.store.StoreSeed.json;
import static com.wellavo.v3.store.StoreSeed.map;
import static com.wellavo.v3.store.StoreSeed.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellavo.AppTestBase;
import com.wellavo.network.ApiService;
import com.wellavo.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * 样品扫码入库/出库: a published sample's label is scanned, 2.5 米样 of its colour go into the
 * sample store, then 1 comes out; the stock the SKU dialog shows follows.
 */
public class SampleScanStoreTest extends AppTestBase {

    @Test
    public void scannedSampleGoesInAndOut() throws Exception {
        scanTabWithThePublishedSample();
        assertEquals("库存：0", scanAndStore("样品扫码入库", "2.5"));
        assertTrue(app.screen(), app.screen().contains("新增样品入库单"));
        assertTrue("the back arrow sits at the top, above the basket", app.above("img_back", "rv_sample"));
        app.back().back();
        assertEquals("库存：2.5", scanAndStore("样品扫码出库", "1"));
        assertTrue(app.screen(), app.screen().contains("新增样品出库单"));
        app.back().back();
        assertEquals("库存：1.5", scanAndStore("样品扫码出库", "1"));
    }

    @Test
    public void minusStopsAtOne() throws Exception {
        skuDialogOfThePublishedSample();
        app.type("et_sku_quantity_input", "1.5").tap("btn_sku_quantity_minus");
        assertEquals("1.00", ((android.widget.TextView) app.find("et_sku_quantity_input")).getText().toString());
    }

    /** A quantity typed from its decimal point on (".", then ".5") is stored, the basket row taking it. */
    @Test
    public void quantityTypedFromItsDecimalPointIsStored() throws Exception {
        skuDialogOfThePublishedSample();
        app.type("et_sku_quantity_input", "2").tap("btn_save");
        app.type("etAmount", ".").type("etAmount", ".5").tap("btn_in_warehouse");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        app.back().back();
        assertEquals("库存：0.5", scanAndStore("样品扫码出库", "0.5"));
    }

    /** 加入入库单 tapped while the sample's colours are still on their way waits for them, then opens the SKU dialog. */
    @Test
    public void basketTapBeforeTheColoursArriveWaitsForThem() throws Exception {
        scanTabWithThePublishedSample();
        app.tap("样品扫码入库").tap("btn_next_step");
        SampleScanInWarehouseActivity screen = (SampleScanInWarehouseActivity) app.top();
        screen.colorDetail = null; // the colour request not answered yet, as on a slow line
        app.tap("tv_into_basket");
        assertEquals("加载中...", ShadowToast.getTextOfLatestToast());
        screen.loadColorDetail(screen.sampleId);
        app.settle().tap("tv_into_basket");
        assertTrue(app.screen(), app.screen().contains("cb_color: 01#大红"));
    }

    /** A basket row whose amount box was emptied still opens the colour picker on its colour tap. */
    @Test
    public void colourOfARowWithAnEmptiedAmountOpens() throws Exception {
        skuDialogOfThePublishedSample();
        app.type("et_sku_quantity_input", "2").tap("btn_save");
        app.tap("tv_right").type("etAmount", "").tap("tv_select_color");
        assertTrue(app.screen(), app.screen().contains("dialog com.wellavo.interfacetool.dialog.ProductSkuDialog"));
    }

    /** A basket row's colour saved unchanged (same type and colour) keeps the row, at the amount saved. */
    @Test
    public void colourSavedUnchangedKeepsTheRow() throws Exception {
        skuDialogOfThePublishedSample();
        app.type("et_sku_quantity_input", "2").tap("btn_save");
        app.tap("tv_right").tap("tv_select_color").type("et_sku_quantity_input", "3").tap("btn_save");
        assertTrue(app.screen(), app.screen().contains("etAmount: 3.0") && app.screen().contains("tv_select_color: 米样 01#大红"));
    }

    /** A colour saved with the dialog's quantity emptied, on the scan screen and then in the basket, keeps the row, at 0. */
    @Test
    public void colourSavedWithAnEmptiedQuantityKeepsTheRow() throws Exception {
        skuDialogOfThePublishedSample();
        app.type("et_sku_quantity_input", "").tap("btn_save");
        app.tap("tv_right").tap("tv_select_color").type("et_sku_quantity_input", "").tap("btn_save");
        assertTrue(app.screen(), app.screen().contains("etAmount: 0.0") && app.screen().contains("tv_select_color: 米样 01#大红"));
    }

    /** A basket row whose colour was saved in the dialog still shows the sample's name. */
    @Test
    public void colourSavedRowKeepsTheSampleName() throws Exception {
        skuDialogOfThePublishedSample();
        app.type("et_sku_quantity_input", "2").tap("btn_save");
        app.tap("tv_right").tap("tv_select_color").tap("btn_save").tap("tv_right");
        assertTrue(app.screen(), app.screen().contains("品名:府绸"));
    }

    /** On a phone set to German (a decimal comma) the basket's plus still steps the amount. */
    @Config(qualifiers = "de-rDE")
    @Test
    public void plusStepsTheAmountUnderADecimalComma() throws Exception {
        skuDialogOfThePublishedSample();
        app.type("et_sku_quantity_input", "2").tap("btn_save");
        app.tap("btnIncrease").tap("btnIncrease");
        assertEquals("4.00", ((android.widget.TextView) app.find("etAmount")).getText().toString());
    }

    /** Removing 米样 01#大红 and 公斤样 02#藏青 keeps the unselected 公斤样 01#大红 row. */
    @Test
    public void removeKeepsAnUnselectedRowOfASelectedIdAndAnotherSelectedType() throws Exception {
        scanTabWithThePublishedSample("02", "藏青");
        String[][] rows = {{"rb_1", "cb_color#1"}, {"rb_2", "cb_color#2"}, {"rb_2", "cb_color#1"}};
        for (String[] row : rows) {
            app.tap("样品扫码入库").tap("btn_next_step").tap("tv_into_basket").tap(row[0]).tap(row[1]).tap("btn_save");
            if (row != rows[2]) app.back().back();
        }
        app.tap("tv_right").tap("img_sample#1").tap("img_sample#2").tap("btn_remove").tap("tv_right");
        assertTrue(app.screen(), app.screen().contains("tv_select_color: 公斤样 01#大红"));
    }

    /** Publishes the account's sample (with any more colours given), points the scanner at its public label and opens the scan tab. */
    private void scanTabWithThePublishedSample(String... moreColourMarksAndNames) throws Exception {
        ScanAccount account = new ScanAccount();
        ApiService api = account.api();
        for (int i = 0; i < moreColourMarksAndNames.length; i += 2) {
            ok(api.addSampleColor(account.sampleId, json(map("mark", moreColourMarksAndNames[i], "name", moreColourMarksAndNames[i + 1]))));
        }
        ok(api.publishSample(json(map("companyId", account.companyId, "sampleIds", "" + account.sampleId, "operateType", 0))));
        AppPreferences.put("mAuthorization", "");
        String publicKey = Backend.shared().db.table("samples", "sampleId").get(account.sampleId).get("publicKey").getAsString();
        System.setProperty("wellavo.scan.code", "https://wellavo.example/sample?publicKey=" + publicKey);

        account.toScanTab(app);
    }

    /** Publishes the sample, scans its label into 样品扫码入库 and opens the basket's SKU dialog on 米样 of its colour. */
    private void skuDialogOfThePublishedSample() throws Exception {
        scanTabWithThePublishedSample();
        app.tap("样品扫码入库").tap("btn_next_step").tap("tv_into_basket").tap("rb_1").tap("cb_color");
    }

    /** Scans the label from the tile, picks 米样 of 01#大红 and stores the quantity: the stock shown before. */
    private String scanAndStore(String tile, String quantity) {
        app.tap(tile).tap("btn_next_step").tap("tv_into_basket").tap("rb_1").tap("cb_color");
        String stock = ((android.widget.TextView) app.find("tv_sku_sampleInventory")).getText().toString();
        app.type("et_sku_quantity_input", quantity).tap("btn_save");
        assertTrue(app.screen(), app.screen().contains("编号:A-001") && app.screen().contains("x" + quantity));
        // out of edit mode: 编辑, and neither 移除 nor the select-all box
        assertTrue(app.screen(), app.screen().contains("tv_right: 编辑") && !app.screen().contains("btn_remove") && !app.screen().contains("cb_select_all"));
        app.tap("btn_in_warehouse");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        return stock;
    }
}
