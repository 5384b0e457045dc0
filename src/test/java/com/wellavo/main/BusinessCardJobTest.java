package com.wellavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.wellavo.AppDriver;
import com.wellavo.AppTestBase;
import com.wellavo.SignUp;

import org.junit.Test;

/**
 * Contacts and their companies: a contact added with a new company of their own, shown with it;
 * a card taken with the card screen (no camera here: the picture is chosen) goes back to the
 * contacts screen to be read.
 */
public class BusinessCardJobTest extends AppTestBase {

    @Test
    public void contactWithNewCompanyAndCardCapture() throws Exception {
        AppDriver d = SignUp.toHome(launch().waitFor(4000), "张三", "华纺面料").tap("通讯录");
        d.tap("img_add").type("et_name", "王五").type("et_phone", "13700001111");
        d.tap("ll_company").tap("btn_sweet_confirm");
        d.type("et_name", "王氏贸易").tap("ll_right");
        assertEquals("请填写打星号的内容", d.toast());
        d.tap("tv_nature").tap("tv_wheel_confirm").tap("ll_right");
        assertEquals("王氏贸易", ((android.widget.TextView) d.find("et_company_name")).getText().toString());
        d.tap("cu_baocun");

        d.tap("王五");
        assertNotNull(d.screen(), d.find("13700001111"));
        d.tap("tv_contactCompanyName");
        assertNotNull(d.screen(), d.find("公司详情"));
        assertNotNull(d.find("王氏贸易"));

        System.setProperty("wellavo.pictures.dir", getClass().getResource("/contacts-card").getPath());
        try {
            d.open("v3.ContactActivity").tap("img_2");
            assertEquals("com.wellavo.main.CameraActivity", d.top().getClass().getName());
            d.tap("img_post");
            assertEquals("com.wellavo.v3.ContactActivity", d.top().getClass().getName());
        } finally {
            System.clearProperty("wellavo.pictures.dir");
        }
    }
}
