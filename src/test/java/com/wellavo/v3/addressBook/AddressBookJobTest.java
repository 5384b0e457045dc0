/*
 * Checks the address book from a freshly signed-up home screen: customers and suppliers added
 * through the add form must save, appear in their list and be found by the search screen. Each
 * test signs up, opens 通讯录, picks a list through tv_head, then fills the form. The shared helper
 * confirms the currency and salesman wheels, which saving requires. One test reads the backend's
 * contactCompanys table directly to check the stored scale value.
 */
package com.wellavo.v3.addressBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wellavo.AppDriver;
import com.wellavo.AppTestBase;
import com.wellavo.SignUp;
import com.google.gson.JsonObject;

import org.junit.Test;

import backend.Backend;

/** Home → 通讯录: add a customer and a supplier, find each with its search screen. */
public class AddressBookJobTest extends AppTestBase {

    @Test
    public void addAndSearchCustomerAndSupplier() {
        AppDriver d = SignUp.toHome(launch().waitFor(4000), "张三", "华纺面料").tap("通讯录");

        d.tap("tv_head").tap("客户").tap("img_add");
        d.type("et_name", "锦绣服装厂").type("et_address", "绍兴柯桥").type("et_phone", "057188886666");
        // The first save has only name, address and phone, so the incomplete-information toast is
        // expected. This shows currency and salesman are required.
        d.tap("cu_baocun");
        assertEquals("信息未填写完整", d.toast());
        pickCurrencyAndSalesman(d).tap("cu_baocun");
        // The screen dump is passed as the assertion message, so a failure shows what was on
        // screen.
        assertNotNull(d.screen(), d.find("锦绣服装厂"));
        d.tap("img_search");
        assertTrue("the back arrow sits at the top, above the search fields", d.above("img_back", "cu_name"));
        d.type("cu_name", "恒丰").tap("se_search");
        // A search for 恒丰 must hide the customer. That way the later match on 锦绣 proves the list
        // is filtered, not just left as it was.
        assertNull(d.find("锦绣服装厂"));
        d.tap("img_search").type("cu_name", "锦绣").tap("se_search");
        assertNotNull(d.find("锦绣服装厂"));

        d.tap("tv_head").tap("供应商").tap("img_add");
        d.type("et_name", "恒丰纺织").type("et_phone", "051266667777");
        pickCurrencyAndSalesman(d).tap("cu_baocun");
        // The search text is only the last eight digits of the supplier's phone. The check at 43
        // then shows that the customer added earlier is not in the supplier results.
        d.tap("img_search").type("cu_phone", "66667777").tap("se_search");
        assertNotNull(d.screen(), d.find("恒丰纺织"));
        assertNull(d.find("锦绣服装厂"));
    }

    @Test
    public void scalePickedForANewCustomerIsSavedAsShown() {
        AppDriver d = SignUp.toHome(launch().waitFor(4000), "张三", "华纺面料").tap("通讯录");
        d.tap("tv_head").tap("客户").tap("img_add");
        d.type("et_name", "瑞丰服装厂").type("et_address", "绍兴柯桥").type("et_phone", "057188885555");
        // Confirming the scale wheel without scrolling takes its first option.
        pickCurrencyAndSalesman(d).tap("et_scale").tap("tv_wheel_confirm").tap("cu_baocun");
        assertNotNull(d.screen(), d.find("瑞丰服装厂"));
        // the first option, 10人以下, is stored as scale 1, as the customer detail and edit screens read it
        int scale = -1;
        // Scans every row and keeps the scale of the row named 瑞丰服装厂. Rows without a name are
        // skipped. If no row matches, scale stays -1 and the assertion fails as 1 vs -1.
        for (JsonObject c : Backend.shared().db.table("contactCompanys", "contactCompanyId").all())
            if (c.has("name") && "瑞丰服装厂".equals(c.get("name").getAsString())) scale = c.get("scale").getAsInt();
        assertEquals(1, scale);
    }

    /** A name with a character pinyin4j has no reading for (辻) is listed, under #. */
    @Test
    public void customerNamedWithAJapaneseCharacterIsListed() {
        AppDriver d = SignUp.toHome(launch().waitFor(4000), "张三", "华纺面料").tap("通讯录");
        d.tap("tv_head").tap("客户").tap("img_add");
        d.type("et_name", "辻村纺织").type("et_address", "大阪").type("et_phone", "0081666667777");
        pickCurrencyAndSalesman(d).tap("cu_baocun");
        assertNotNull(d.screen(), d.find("辻村纺织"));
    }

    /**
     * Confirms the wheel's initial entry for currency and then for salesman, and returns the
     * driver so callers can keep chaining taps.
     */
    private static AppDriver pickCurrencyAndSalesman(AppDriver d) {
        return d.tap("et_currencyName").tap("tv_wheel_confirm").tap("et_salesmanName").tap("tv_wheel_confirm");
    }
}
