/*
 * Seeds an account through SalesSeed with contracts or production instruction sheets, opens their
 * list from home, and exercises the filter screen. Numbers returned by seeding are matched against
 * the 合同号: or 指示单号: labels on screen. The filter screen is reopened with img_filter and applied
 * with btn_commit. The last test reads the filter activity's result intent instead of the screen.
 */
package com.wellavo.v3.contractAndInstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.wellavo.AppTestBase;
import com.wellavo.v3.sale.SalesSeed;

import org.junit.Test;
import org.robolectric.Shadows;

/** Contracts (home → 合同) and production instruction sheets (home → 指示单). */
public class ContractJobTest extends AppTestBase {

    @Test
    public void contractsAreSearchedByCustomerAndShowTheirSheet() throws Exception {
        SalesSeed s = new SalesSeed().account();
        // The first contract is seeded with a picture, the second with an empty string.
        String a = s.no("contract/" + s.contract("杭州丝绸", "府绸", "2024-02-01", 1, s.picture()), "orderNo");
        String b = s.no("contract/" + s.contract("苏州纺织", "色丁", "2024-02-02", 0, ""), "orderNo");
        s.fromHome(app, "合同");
        // Before any filter, both contracts appear: the first by its customer, the second by its
        // number.
        assertTrue(app.screen(), app.screen().contains("客户:杭州丝绸") && app.screen().contains("合同号:" + b));

        // Filtering by 苏州纺织 must drop contract a.
        app.tap("img_filter").tap("tv_customer").tap("苏州纺织").tap("btn_commit");
        assertFalse(app.screen(), app.screen().contains("合同号:" + a));
        // Reset and commit restore the full list, so contract a can be opened.
        app.tap("img_filter").tap("btn_reset").tap("btn_commit").tap("合同号:" + a);
        assertNotNull("the contract's sheet is shown", ((ImageView) app.find("pv_img")).getDrawable());
        // After the share actions, the contract detail screen must still be showing.
        app.tap("img_share").tap("ll_wx_single");
        assertTrue(app.screen(), app.screen().contains("合同详情"));
    }

    @Test
    public void contractWithoutSheetShowsNoPicture() throws Exception {
        SalesSeed s = new SalesSeed().account();
        // A null picture here, where the first test passed a picture; the detail then shows the
        // upload hint instead of an image.
        String a = s.no("contract/" + s.contract("杭州丝绸", "府绸", "2024-02-01", 1, null), "orderNo");
        s.fromHome(app, "合同");
        app.tap("合同号:" + a);
        assertTrue(app.screen(), app.screen().contains("暂无图片,请前往PC端上传。"));
    }

    @Test
    public void instructionSheetsAreSearchedByNumber() throws Exception {
        SalesSeed s = new SalesSeed().account();
        String a = s.no("production/templates/orders/" + s.instruction("HT-001", "常州印染", "李跟单", "2024-02-03", 0), "orderNo");
        String b = s.no("production/templates/orders/" + s.instruction("HT-002", "吴江织布", "张跟单", "2024-02-04", 1), "orderNo");
        s.fromHome(app, "指示单");
        assertTrue(app.screen(), app.screen().contains("合同号:HT-001") && app.screen().contains("跟单员:张跟单"));

        // Typing b's number in et_sell_orderNo must hide sheet a. Sheet b is then opened from the
        // filtered list.
        app.tap("img_filter").type("et_sell_orderNo", b).tap("btn_commit");
        assertFalse(app.screen(), app.screen().contains("指示单号:" + a));
        app.tap("指示单号:" + b);
        assertTrue(app.screen(), app.screen().contains("指示单详情"));
    }

    @Test
    public void instructionSheetsAreSearchedByStatusAndContractNumber() throws Exception {
        SalesSeed s = new SalesSeed().account();
        s.instruction("HT-001", "常州印染", "李跟单", "2024-02-03", 0);
        s.instruction("HT-002", "吴江织布", "张跟单", "2024-02-04", 1);
        s.fromHome(app, "指示单");
        // The status is chosen on a wheel; only HT-002 remains after committing.
        app.tap("img_filter").tap("tv_order_status").tap("已完工").tap("tv_wheel_confirm").tap("btn_commit");
        assertTrue(app.screen(), app.screen().contains("合同号:HT-002") && !app.screen().contains("合同号:HT-001"));
        // HT-001 appearing here shows that the earlier 已完工 choice no longer narrows the results
        // once a contract number is searched.
        app.tap("img_filter").type("et_contract", "HT-001").tap("btn_commit");
        assertTrue(app.screen(), app.screen().contains("合同号:HT-001") && !app.screen().contains("合同号:HT-002"));
    }

    @Test
    public void instructionFilterKeepsTheSupplierWhenAMerchandiserIsPicked() throws Exception {
        SalesSeed s = new SalesSeed().account();
        s.fromHome(app, "指示单");
        // The supplier is picked first and the merchandiser wheel is confirmed after it. The test
        // checks that this second pick keeps the supplier.
        app.tap("img_filter").tap("tv_sellman").tap("常州印染").tap("tv_merchandiser").tap("tv_wheel_confirm");
        // The filter activity is held before committing so its result intent can be read
        // afterwards.
        Activity filter = app.top();
        app.tap("btn_commit");
        // The default of 0 makes a missing sellmanId extra fail the comparison.
        assertEquals(s.supplierA, Shadows.shadowOf(filter).getResultIntent().getLongExtra("sellmanId", 0));
    }
}
