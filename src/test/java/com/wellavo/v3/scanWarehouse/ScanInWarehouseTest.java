package com.wellavo.v3.scanWarehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.wellavo.AppTestBase;

import backend.Backend;
import backend.Db;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.Charset;

/**
 * 扫码入库: two cloth labels scanned into a warehouse (one by the camera scanner, one by the
 * handheld's scanner broadcast) are stored as one store-in and listed on its detail; a label
 * scanned twice is refused, before the store-in as already scanned, after it as already in stock.
 */
public class ScanInWarehouseTest extends AppTestBase {

    @Test
    public void twoLabelsAreStoredAndListed() throws Exception {
        ScanAccount account = new ScanAccount();
        String first = account.label("大红切匹切米", "1", "30.5");
        String second = account.label("大红切匹切米", "2", "20.25");

        account.toScanTab(app);
        assertNull("the scan tab shows no back key", app.find("img_back"));
        app.open("v2.ScanWarehouseActivity"); // the same grid as a screen of its own: back and title on top
        assertTrue(app.screen(), app.screen().contains("ScanWarehouseActivity\n   button img_back\n   text -: 扫码\n   text text: 扫码入库"));
        app.tap("img_back");
        app.tap("扫码入库").tap("tv_warehouse").tap("tv_wheel_confirm");
        assertTrue("the back arrow sits at the top, above the warehouse", app.above("img_back", "tv_warehouse"));
        assertTrue(app.screen(), app.screen().contains("tv_warehouse: 细码仓"));
        System.setProperty("wellavo.scan.code", first);
        app.tap("btn_scan");
        app.app().sendBroadcast(new Intent("com.android.receive_scan_action")
                .putExtra("databytearray", second.getBytes(Charset.forName("GBK"))));
        app.settle();
        assertTrue(app.screen(), app.screen().contains("已扫码2匹50.75米"));

        app.tap("btn_scan");
        assertEquals("此码已扫", ShadowToast.getTextOfLatestToast());
        assertTrue(app.screen().contains("已扫码2匹50.75米"));

        app.tap("btn_in_warehouse");
        String detail = app.screen();
        assertTrue(detail, detail.contains("StoreinDetailActivity"));
        assertTrue(detail, detail.contains("tv_warehouse: 细码仓"));
        assertTrue(detail, detail.contains("1种,2匹,共50.75米"));

        app.back().tap("扫码入库").tap("tv_warehouse").tap("tv_wheel_confirm").tap("btn_scan");
        assertEquals("此标签已入库", ShadowToast.getTextOfLatestToast());
        assertTrue(app.screen(), !app.screen().contains("已扫码"));
    }

    /** A label tapped and deleted from a group scanned three times leaves the group's grid. */
    @Test
    public void deletedLabelLeavesTheGrid() throws Exception {
        ScanAccount account = new ScanAccount();
        String[] labels = {account.label("大红切匹切米", "1", "30.5"), account.label("大红切匹切米", "2", "20.25"),
                account.label("大红切匹切米", "3", "10")};
        account.toScanTab(app);
        app.tap("扫码入库").tap("tv_warehouse").tap("tv_wheel_confirm");
        for (String label : labels) {
            System.setProperty("wellavo.scan.code", label);
            app.tap("btn_scan");
        }
        // a finger's tap on the second label (the grid watches touches), then 确定
        app.touch("et_volume_num#2").tap("btn_sweet_confirm");
        assertTrue(app.screen(), app.screen().contains("已扫码2匹40.50米") && !app.screen().contains("20.25"));
    }

    /** Of two warehouses with the same name, the first one picked is the one stored into. */
    @Test
    public void firstOfTwoSameNamedWarehousesGetsTheLabel() throws Exception {
        ScanAccount account = new ScanAccount();
        account.warehouse("细码仓");
        Db.Table warehouses = Backend.shared().db.table("warehouses", "warehouseId");
        long first = warehouses.where("companyId", account.companyId).stream()
                .filter(w -> Db.num(w, "packingListType") == 1).mapToLong(w -> Db.num(w, "warehouseId")).min().getAsLong();
        account.toScanTab(app);
        app.tap("扫码入库").tap("tv_warehouse").tap("tv_wheel_confirm");
        System.setProperty("wellavo.scan.code", account.label("大红切匹切米", "1", "30.5"));
        app.tap("btn_scan").tap("btn_in_warehouse");
        JsonObject storeIn = Backend.shared().db.table("storeIn", "storeInId").where("companyId", account.companyId).get(0);
        assertEquals(first, Db.num(storeIn, "warehouseId"));
    }
}
