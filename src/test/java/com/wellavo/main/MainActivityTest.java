package com.wellavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellavo.AppTestBase;
import com.wellavo.network.ApiService;
import com.wellavo.network.RetrofitClient;
import com.wellavo.v3.ExpoAccount;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The v1 home (no menu of this version opens it, so it is started as the host starts it): its tabs and the screens they lead to. */
public class MainActivityTest extends AppTestBase {

    private ExpoAccount home(String sample) throws Exception {
        ExpoAccount a = new ExpoAccount("七号纺织");
        if (sample != null) a.publishedSample(sample, "府绸");
        a.signIn(app).open("main.MainActivity");
        return a;
    }

    /** Drawn as the start console draws (native graphics), so texts take their real width. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsItsTabBarAddsToTheBasketAndLabelsThePersonalRows() throws Exception {
        home("A-001");
        assertNotNull(app.screen(), app.find("tv_tab#5"));
        for (String caption : new String[]{"联系人", "样品篮"}) {
            assertEquals(caption, 1, ((TextView) app.find(caption)).getLineCount()); // read in full in the tab bar
        }
        // the empty basket's add button leads to the sample list in select mode
        app.tap("tv_tab#3").tap("btn_add").tap("cb_select_all").tap("btn_select");
        assertEquals("成功加入样品篮!", app.toast());
        // back on the basket's page the sample shows; its rows have no print-copies controls (only the v3 basket has them)
        app.tap("tv_tab#3");
        assertNotNull(app.screen(), app.find("tv_item_no"));
        assertNull(app.screen(), app.find("btnIncrease"));
        app.tap("tv_tab#5");
        assertNotNull(app.screen(), app.find("分享给我的"));
        assertNotNull(app.screen(), app.find("我的公司"));
    }

    /** A WeChat login stores no phone; the v1 personal tab stores it, though the account has no avatar. */
    @Test
    public void personalTabStoresThePhoneOfAWeChatLoginWithoutAvatar() throws Exception {
        prefs().edit().putBoolean("mFakeV3", true).commit(); // the v3 home, whose pages store no phone until opened
        String phone = newPhone();
        launchToLogin().tap("tv_register");
        register(phone, "secret1");
        app.tap("样品").tap("创建公司").type("et_company_name", "一号公司").type("et_company_address", "杭州").tap("btn_commit");
        app.tap("我的").tap("ll_bind_platform").tap("tv_bind_wx");
        weChatAnswers("wx-v1-" + phone);
        app.back().tap("ll_logout").tap("确定").tap("tv_wechat_login");
        weChatAnswers("wx-v1-" + phone);
        app.open("main.MainActivity").tap("tv_tab#5");
        assertEquals(phone, prefs().getString("mPhone", ""));
    }

    @Test
    public void sampleAddedWithItsAttributesIsSaved() throws Exception {
        home(null);
        assertTrue(app.tap("fab_add_sample").above("ll_back", "tabL_add"));
        assertTrue(app.screen(), app.screen().contains("text tv_pic: 公共样品图片\n   button img_add")); // the picture type, over its pictures
        app.type("et_item_no", "H7-000").type("et_attribute#1", "H7-000").tap("保存并继续");
        assertEquals("添加成功", app.toast());
        assertEquals("", ((TextView) app.find("et_item_no")).getText().toString()); // the form stays, emptied
        app.type("et_item_no", "H7-001").type("et_attribute#1", "H7-001").type("et_sample_name", "府绸").tap("btn_save");
        assertEquals("添加成功", app.toast());
        // the v1 detail lists the saved attributes, the name under the number
        String detail = app.waitFor(1000).tap("H7-001").screen();
        assertTrue(detail, detail.contains("SampleDetailActivity") && detail.contains("tv_value: H7-001")
                && detail.contains("tv_key: 样品名称:\n   text tv_value: 府绸") && app.above("img_back", "tabL_detail"));
    }

    @Test
    public void contactFromThePhoneBookShowsItsDetail() throws Exception {
        home(null);
        app.tap("tv_tab#2").tap("img_add").type("et_name", "王五").type("et_phone", "13712345678")
                .type("et_company_name", "王氏布业").tap("cu_baocun").tap("王五");
        String detail = app.screen();
        // the back key heads the screen; each value has its caption
        assertTrue(detail, app.above("ll_back", "tv_contactUserName") && detail.contains("text -: 公司\n   text tv_contactCompanyName: 王氏布业")
                && detail.contains("text -: 手机\n   text tv_mobile: 13712345678"));
    }

    @Test
    public void sampleSharedToMeOpensWithItsAttributes() throws Exception {
        ExpoAccount owner = new ExpoAccount("甲方布行");
        long sampleId = owner.publishedSample("A-001", "府绸");
        JsonObject share = new JsonObject();
        share.addProperty("companyId", owner.companyId);
        share.addProperty("sampleIds", String.valueOf(sampleId));
        share.addProperty("shareKey", "h7share");
        Backend.shared().db.table("shares", "shareId").insert(share);
        home(null);
        // the shared page opens the share as the signed-in user
        ExpoAccount.ok(RetrofitClient.getRetrofit(true).create(ApiService.class).getSampleShareDetail(
                RequestBody.create(MediaType.parse("application/json"), "{\"shareKey\":\"h7share\"}")));
        app.tap("tv_tab#5").tap("ll_share_to_me").tap("A-001");
        String detail = app.screen();
        assertTrue(detail, detail.contains("ShareDetailActivity") && detail.contains("tv_value: 府绸") && app.above("ll_back", "rv_attribute"));
    }
}
