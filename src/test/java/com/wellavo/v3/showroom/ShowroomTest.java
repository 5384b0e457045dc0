/*
 * Drives the 展厅 tab through the app as a user would: signing in, opening products and details,
 * filtering, publishing from the basket, and checking that rebuilding the main screen leaves a
 * single showroom reload receiver; each test seeds its own account.
 */
package com.wellavo.v3.showroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellavo.AppTestBase;
import com.wellavo.v3.ExpoAccount;
import com.wellavo.v3.store.StoreSeed;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The company showroom, tab 展厅 of the main screen, from the program's start. */
public class ShowroomTest extends AppTestBase {
    @Test
    public void listsTheCompanysProductsAndOpensOne() throws Exception {
        ExpoAccount a = new ExpoAccount("绍兴织造");
        a.publishedSample("A-001", "府绸");
        a.signIn(app).tap("展厅").tap("联系我们");
        // The expected text follows the screen dump's layout: the caption line, then the indented
        // tv_mobile line beneath it.
        assertTrue("the shop's phone is the company's telephone\n" + app.screen(), app.screen().contains("-: 电话\n   text tv_mobile: 0575-88881234"));
        app.tap("产品");
        String products = app.screen();
        assertTrue(products, products.contains("tv_item_no: A-001") && products.contains("tv_name: 府绸"));

        app.tap("府绸");
        String detail = app.screen();
        assertTrue(detail, detail.contains("exhibitionSampleDetailActivity") && detail.contains("tv_value: 150"));

        // the filter screen's item number narrows the list
        app.back().tap("img_filter").type("et_item_no", "B-").tap("btn_commit");
        // The filter prefix "B-" does not match item A-001, so its row must disappear from the
        // list.
        assertFalse(app.screen().contains("tv_name: 府绸"));
    }

    /** The main screen makes its pages again on each return to it; one receiver of 展厅's reload stays. */
    @Test
    public void returningToTheMainScreenKeepsOneShowroomReload() throws Exception {
        // Opening 关于我们 and going back twice makes the main screen rebuild its pages twice, which
        // is where extra receivers would pile up.
        new ExpoAccount("绍兴织造").signIn(app).tap("我的").tap("关于我们").back().tap("关于我们").back();
        int reloads = 0;
        // Only receivers of the showroom fragment's UpdateReceiver type are counted; others
        // registered for "upDataUrl" are ignored.
        for (android.content.BroadcastReceiver r : org.robolectric.Shadows.shadowOf(app.app()).getReceiversForIntent(new android.content.Intent("upDataUrl"))) {
            if (r instanceof exhibitionRoomFragment.UpdateReceiver) reloads++;
        }
        assertEquals(1, reloads);
    }

    @Test
    public void publishingFromTheBasketFillsTheShowroom() throws Exception {
        StoreSeed s = new StoreSeed().account();
        s.enter(app, "样品", "府绸", "img_more", "ll_into_basket");
        app.back().tap("ib_basket").tap("btn_publish").back().back().tap("展厅").tap("产品");
        assertTrue(app.screen(), app.screen().contains("tv_item_no: A-001"));
        // showedToast looks at every toast shown during the test, not only the latest one.
        assertFalse("no shop before the first publish", ShadowToast.showedToast("店铺不存在"));
    }
}
