package com.wellavo.v3.scanWarehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellavo.AppTestBase;
import com.wellavo.main.AboutUsActivity;
import com.wellavo.v2.MainV2Activity;

import org.junit.Test;

/**
 * PDA扫码 (the scan tab's PDA purchase button): as this version has it, a screen titled PDA扫码
 * whose 入库 button opens 关于我们; back returns to the scan tab.
 */
public class PurchasePDATest extends AppTestBase {

    @Test
    public void pdaScreenOpensAboutUs() throws Exception {
        new ScanAccount().toScanTab(app);
        app.tap("tv_print_pda");
        assertEquals(PurchasePDAActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("tv_head: PDA扫码"));
        app.tap("btn_in_warehouse");
        assertEquals(AboutUsActivity.class, app.top().getClass());
        app.back().tap("img_back");
        assertEquals(MainV2Activity.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("tv_print_pda: PDA扫码"));
    }
}
