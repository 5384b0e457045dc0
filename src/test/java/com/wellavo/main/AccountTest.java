/*
 * Drives the account screens through the app as a user would, with the AppTestBase helpers,
 * checking the top activity, the latest toast and the field texts after each step. Signing out is
 * done either with the main screen's 退出登录 or with 我的, 退出 and 确定. Each WeChat code is built from
 * the test's own phone number, so it belongs to one test's account.
 */
package com.wellavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.text.InputType;
import android.widget.TextView;

import com.wellavo.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Db;

/** Accounts from the start: register, log in and out, reset and change the password, WeChat. */
public class AccountTest extends AppTestBase {

    @Test
    public void registerThenLogInWithTheRightPasswordOnly() {
        String phone = newPhone();
        launchToLogin();
        // Opens the user agreement from the register screen, checks its title, then returns to the
        // form.
        app.tap("tv_register").tap("ll_xieyi");
        assertEquals("用户协议", ((android.widget.TextView) app.find("tv_head")).getText().toString());
        app.back();
        // A wrong image code is refused with a toast; after iv_verify is tapped, register fills
        // the form in again.
        app.type("et_nickname", "张三").type("et_phone", phone).type("et_image_verify", "WRONG").tap("tv_code");
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        app.tap("iv_verify");
        register(phone, "secret1");
        assertEquals("MainV2Activity", app.topName());
        app.tap("退出登录");
        assertEquals("LoginActivity", app.topName());
        // A wrong password shows the toast and leaves the log-in screen on top.
        logIn(phone, "wrong1");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("LoginActivity", app.topName());
        logIn(phone, "secret1");
        assertEquals("MainV2Activity", app.topName());
        assertFalse(ShadowToast.showedToast("公司不存在")); // no company yet is no failure
    }

    @Test
    public void forgetAndResetThePassword() {
        String phone = signUp();
        app.tap("我的").tap("退出").tap("确定");
        app.tap("tv_forget").type("et_phone", phone).type("et_image_verify", imageCode()).tap("tv_code");
        // A successful reset lands on the main screen with no separate log-in.
        app.type("et_code", smsCode(phone)).type("et_mima", "newpass2").tap("btn_ok");
        assertEquals("MainV2Activity", app.topName());
        app.tap("我的").tap("退出").tap("确定");
        // The old password is now refused, so the app stays on LoginActivity.
        logIn(phone, "secret1");
        assertEquals("LoginActivity", app.topName());
        logIn(phone, "newpass2");
        assertEquals("MainV2Activity", app.topName());
    }

    @Test
    public void changeThePasswordFromThePersonalPage() {
        String phone = signUp();
        // No phone is typed here; the code is the one sent to the signed-in account's phone.
        app.tap("我的").tap("修改密码").type("et_image_verify", imageCode()).tap("tv_code");
        app.type("et_code", smsCode(phone)).type("et_mima", "changed3").tap("btn_ok");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        app.tap("我的").tap("退出").tap("确定");
        logIn(phone, "changed3");
        assertEquals("MainV2Activity", app.topName());
    }

    @Test
    public void weChatLoginBindsAPhoneOnceThenLogsStraightIn() {
        String phone = newPhone();
        launchToLogin().tap("tv_wechat_login");
        weChatAnswers("wx-" + phone);
        assertEquals("BindPhoneActivity", app.topName());
        // The test relies on app.tap throwing IllegalStateException for the disabled button.
        assertThrows(IllegalStateException.class, () -> app.tap("btn_ok")); // disabled until filled in
        app.type("et_phone", phone).type("et_image_verify", imageCode()).tap("tv_code");
        app.type("et_code", smsCode(phone)).type("et_mima", "secret1").tap("btn_ok");
        assertEquals("MainV2Activity", app.topName());
        // The second WeChat log-in with the same code skips BindPhoneActivity and goes straight to
        // the main screen.
        app.tap("退出登录").tap("tv_wechat_login");
        weChatAnswers("wx-" + phone);
        assertEquals("MainV2Activity", app.topName());
    }

    @Test
    public void bindAndUnbindWeChat() {
        String phone = signUp();
        app.tap("我的").tap("账号绑定").tap("tv_bind_wx");
        weChatAnswers("wx-bind-" + phone);
        assertEquals("BindPlatformActivity", app.topName()); // the log-in screen closed at sign-up
        assertEquals("wx-bind-" + phone, ((android.widget.TextView) app.find("tv_wx_nickname")).getText().toString());
        assertEquals("解绑", ((android.widget.TextView) app.find("tv_bind_wx")).getText().toString());
        // Unbinding asks for confirmation; afterwards the button reads 绑定 again and the screen
        // stays open.
        app.tap("tv_bind_wx").tap("确定");
        assertEquals("绑定", ((android.widget.TextView) app.find("tv_bind_wx")).getText().toString());
        assertNotNull(app.find("ll_back"));
    }

    /** A WeChat login stores no phone; the personal page stores it, for the company form, though the account has no avatar. */
    @Test
    public void weChatLoginWithoutAvatarGetsItsPhoneFromThePersonalPage() {
        String phone = signUp();
        app.tap("我的").tap("账号绑定").tap("tv_bind_wx");
        weChatAnswers("wx-phone-" + phone);
        app.back().tap("退出").tap("确定").tap("tv_wechat_login");
        weChatAnswers("wx-phone-" + phone);
        app.tap("我的");
        // mPhone is read from the app's shared preferences after the personal page has opened.
        assertEquals(phone, prefs().getString("mPhone", ""));
    }

    @Test
    public void weChatUnboundOnAnotherPhoneShowsUnbound() {
        String phone = signUp();
        app.tap("我的").tap("账号绑定").tap("tv_bind_wx");
        weChatAnswers("wx-elsewhere-" + phone);
        assertEquals("解绑", ((android.widget.TextView) app.find("tv_bind_wx")).getText().toString());
        app.back();
        // unbound on another phone: the server lists the WeChat account no more
        Db.Table platforms = Backend.shared().db.table("platforms", "platformId");
        // This clears every row of the backend's platforms table, for all accounts and not only
        // this one.
        for (com.google.gson.JsonObject p : platforms.all()) platforms.remove(Db.num(p, "platformId"));
        // Opening 账号绑定 again shows the binding as the server now lists it.
        app.tap("账号绑定");
        assertEquals("绑定", ((android.widget.TextView) app.find("tv_bind_wx")).getText().toString());
    }

    @Test
    public void accountFieldsHaveHintsAndHideThePassword() {
        launchToLogin();
        assertHintsAndHiddenPassword("et_phone", "et_mima");
        app.tap("tv_register");
        assertHintsAndHiddenPassword("et_phone", "et_code", "et_mima", "et_nickname", "et_image_verify");
        app.back().tap("tv_forget");
        assertHintsAndHiddenPassword("et_phone", "et_code", "et_mima", "et_image_verify");
    }

    private void assertHintsAndHiddenPassword(String... fields) {
        for (String field : fields) {
            // The field name is the assertion message, so a missing hint names its field.
            assertNotNull(field, ((TextView) app.find(field)).getHint());
        }
        // The input type must be exactly text plus password, so any other variation or an extra
        // flag fails the check.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, ((TextView) app.find("et_mima")).getInputType());
    }
}
