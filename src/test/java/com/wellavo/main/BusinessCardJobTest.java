package com.wellavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wellavo.AppDriver;
import com.wellavo.AppTestBase;
import com.wellavo.SignUp;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import ocr.BusinessCardOcr;

/**
 * Contacts and their companies: a contact added with a new company of their own, shown with it
 * (also opened from the v3 list and from its search); a card taken with the card screen (no
 * camera here: the picture is chosen) is read by the recognition stand-in and fills a new contact.
 */
public class BusinessCardJobTest extends AppTestBase {

    @Test
    public void contactWithNewCompanyAndCardCapture() throws Exception {
        AppDriver d = SignUp.toHome(launch().waitFor(4000), "张三", "华纺面料").tap("通讯录");
        d.tap("img_add").type("et_name", "王五").type("et_phone", "13700001111");
        int bottom = d.top().getWindow().getDecorView().getHeight();
        for (String button : new String[]{"cu_baocun", "btn_add"}) {
            assertTrue(button, d.find(button).getHeight() > 0);
        }
        int[] at = new int[2];
        d.find("cu_baocun").getLocationOnScreen(at);
        assertTrue(at[1] + d.find("cu_baocun").getHeight() <= bottom);
        assertNotNull(d.screen(), d.tap("btn_add").find("全选")); // the member pick selects all
        d.back();
        d.tap("ll_company").tap("btn_sweet_confirm");
        assertTrue(d.find("tv_nature").getHeight() > 0);
        d.type("et_name", "王氏贸易").tap("保存");
        assertEquals("请填写打星号的内容", d.toast());
        d.tap("tv_nature").tap("tv_wheel_confirm").tap("保存");
        assertEquals("王氏贸易", ((android.widget.TextView) d.find("et_company_name")).getText().toString());
        d.tap("cu_baocun");

        d.tap("王五");
        assertNotNull(d.screen(), d.find("13700001111"));
        d.tap("tv_contactCompanyName");
        assertNotNull(d.screen(), d.find("公司详情"));
        assertNotNull(d.find("王氏贸易"));

        // the same contact from the v3 list and from its search: the detail loads it
        d.open("v3.MainActivity").tap("通讯录");
        assertNull(d.find("cb_member"));
        d.tap("王五");
        assertEquals(d.screen(), "王五", ((android.widget.TextView) d.find("tv_contactUserName")).getText().toString());
        d.back().tap("img_1").type("et_search", "王").tap("王五");
        assertEquals(d.screen(), "王五", ((android.widget.TextView) d.find("tv_contactUserName")).getText().toString());
        d.back().back().back();

        File cards = Files.createTempDirectory("cards").toFile();
        BusinessCardOcr.writeCard(new File(cards, "card.png"), "name=赵六\ncompany=赵记布行\ntel_cell=13800002222\naddr=绍兴柯桥\n");
        System.setProperty("wellavo.pictures.dir", cards.getPath());
        System.setProperty("wellavo.card.ocr", BusinessCardOcr.shared().url());
        try {
            d.open("v3.ContactActivity").tap("img_2");
            assertEquals("com.wellavo.main.CameraActivity", d.top().getClass().getName());
            d.tap("img_post").waitFor(1000);
            assertEquals(d.screen(), "com.wellavo.main.PhoneContactAddActivity", d.top().getClass().getName());
            for (String[] field : new String[][]{{"et_name", "赵六"}, {"et_company_name", "赵记布行"}, {"et_phone", "13800002222"}, {"et_address", "绍兴柯桥"}}) {
                assertEquals(field[1], ((android.widget.TextView) d.find(field[0])).getText().toString());
            }
            // the next card while the service cannot be reached: not recognized, and the card before does not open again
            d.back();
            System.setProperty("wellavo.card.ocr", "http://127.0.0.1:1");
            d.tap("img_2").tap("img_post").waitFor(1000);
            assertEquals("识别失败", d.toast());
            assertEquals(d.screen(), "com.wellavo.v3.ContactActivity", d.top().getClass().getName());
        } finally {
            System.clearProperty("wellavo.pictures.dir");
            System.clearProperty("wellavo.card.ocr");
        }
    }

    /**
     * 编辑联系人 for a contact without a company opens filled (the company name comes as ""), with
     * 地区 and 来源 captioned and no participant tags or 添加 (the detail screen keeps those), and saves.
     */
    @Test
    public void editContactWithoutCompany() throws Exception {
        AppDriver d = SignUp.toHome(launch().waitFor(4000), "张三", "华纺面料").tap("通讯录");
        d.tap("img_add").type("et_name", "李四").type("et_phone", "13700003333").tap("tv_source").tap("tv_wheel_confirm").tap("cu_baocun");
        d.tap("李四").tap("ll_right").tap("编辑");
        assertEquals(d.screen(), "展会", ((android.widget.TextView) d.find("tv_source")).getText().toString());
        for (String shown : new String[]{"地区", "来源"}) assertNotNull(shown, d.find(shown));
        assertNull(d.find("tfl_permission"));
        assertNull(d.find("btn_add"));
        d.type("et_email", "li@hf.cn").tap("cu_baocun");
        assertEquals("编辑成功", d.toast());
        assertEquals(d.screen(), "li@hf.cn", ((android.widget.TextView) d.find("tv_email")).getText().toString());
    }

    /** The contact search's 来源 tags list the contacts whose detail reads that source. */
    @Test
    public void searchBySource() throws Exception {
        AppDriver d = SignUp.toHome(launch().waitFor(4000), "张三", "华纺面料").tap("通讯录");
        d.tap("img_add").type("et_name", "王五").type("et_phone", "13700001111").tap("tv_source").tap("tv_wheel_confirm").tap("cu_baocun");
        d.tap("img_add").type("et_name", "赵六").type("et_phone", "13700002222").tap("tv_source").tap("网络").tap("tv_wheel_confirm").tap("cu_baocun");
        d.open("v3.MainActivity").tap("通讯录").tap("img_1").tap("展会");
        assertNotNull(d.screen(), d.find("王五"));
        assertNull(d.find("赵六"));
        d.tap("网络");
        assertNotNull(d.screen(), d.find("赵六"));
        assertNull(d.find("王五"));
    }
}
