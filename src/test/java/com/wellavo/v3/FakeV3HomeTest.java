/*
 * Checks the v3 flow that the mFakeV3 preference turns on. Each test writes the flag with commit()
 * before launching, registers a new account from the login screen and then walks the v3 home grid:
 * the personal page, the company a user must create before samples, the phone stored after a
 * WeChat login, and an update download that fails. Backend version and download address come from
 * system properties that are cleared in finally.
 */
package com.wellavo.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.wellavo.AppTestBase;

import org.junit.Test;

/** With the debug switch on, the start leads to the v3 home grid instead of the v2 tabs. */
public class FakeV3HomeTest extends AppTestBase {

    @Test
    public void theV3GridOpensThePersonalPageAndAsksForACompanyBeforeTheSamples() {
        // commit() writes synchronously, so the flag is set before the app starts and reads it.
        prefs().edit().putBoolean("mFakeV3", true).commit();
        launchToLogin().tap("tv_register");
        register(newPhone(), "secret1");
        assertEquals("MainActivity", app.topName());
        app.tap("我的");
        assertEquals("PersonalActivity", app.topName());
        assertEquals("张三", ((TextView) app.find("tv_nickname")).getText().toString());
        // An account without a company is sent to CompanyActivity when it taps 样品, and after
        // creating one the sample tap lists that company to pick.
        app.back().tap("样品");
        assertEquals("CompanyActivity", app.topName());
        app.tap("创建公司").type("et_company_name", "三号公司").type("et_company_address", "杭州").tap("btn_commit");
        assertEquals("MainActivity", app.topName());
        app.tap("样品").tap("三号公司");
        assertEquals("SampleActivity", app.topName());
        assertTrue("the back arrow sits at the top, above the samples", app.above("img_back", "rv_sample"));
    }

    /** A WeChat login stores no phone; the personal page stores it, though the account has no avatar. */
    @Test
    public void weChatLoginWithoutAvatarGetsItsPhoneFromThePersonalPage() {
        prefs().edit().putBoolean("mFakeV3", true).commit();
        String phone = newPhone();
        launchToLogin().tap("tv_register");
        register(phone, "secret1");
        app.tap("我的").tap("ll_bind_platform").tap("tv_bind_wx");
        // The same answer id is given to the bind and to the later login, which ties the login to
        // this account.
        weChatAnswers("wx-v3-" + phone);
        app.back().tap("ll_logout").tap("确定").tap("tv_wechat_login");
        weChatAnswers("wx-v3-" + phone);
        app.tap("我的");
        assertEquals("PersonalActivity", app.topName());
        // The login itself stores no phone; opening the personal page must save mPhone as the
        // registered number.
        assertEquals(phone, prefs().getString("mPhone", ""));
    }

    @Test
    public void anUpdateThatCannotBeDownloadedEndsWithAMessage() {
        prefs().edit().putBoolean("mFakeV3", true).commit();
        launchToLogin().tap("tv_register");
        register(newPhone(), "secret1");
        System.setProperty("backend.latestVersion", "9.9");
        System.setProperty("backend.downloadUrl", apiUrl() + "downloads/none.apk"); // answers not found
        try {
            // Both dialogs are confirmed, then the 2 s wait gives the download attempt time to
            // fail.
            app.tap("我的").tap("ll_version").tap("确定").tap("确定").waitFor(2000);
            assertEquals("下载地址有误!", app.toast());
            // When the download fails, no 下载中... progress text may stay on screen.
            assertNull(app.screen(), app.find("下载中..."));
        } finally {
            System.clearProperty("backend.latestVersion");
            System.clearProperty("backend.downloadUrl");
        }
    }
}
