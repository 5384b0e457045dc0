/*
 * Walks the company screens end to end: the first company of a new account, a second company, the
 * default marker, switching companies, an overdue company and the member list. Setting
 * backend.trialDays to 0 makes new companies overdue, and trialAsUsual clears it after each test.
 * guestJoinsTheOwnersCompany sets up two accounts for the member tests: the owner invites a guest
 * over HTTP with the owner's saved token and company id, the guest registers and accepts, and then
 * the owner logs back in.
 */
package com.wellavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.wellavo.AppTestBase;

import org.junit.After;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The company jobs from the start: add the first, add more, default, switch, overdue, members. */
public class CompanyTest extends AppTestBase {

    @After
    public void trialAsUsual() {
        // Without this, a zero-day trial set by one test would carry into later tests in the same
        // JVM.
        System.clearProperty("backend.trialDays");
    }

    /**
     * Throws ClassCastException if the key finds a view that is not a TextView.
     */
    private String text(String key) {
        return ((TextView) app.find(key)).getText().toString();
    }

    @Test
    public void aNewAccountIsOfferedToAddItsFirstCompany() {
        launchToLogin().tap("tv_register");
        register(newPhone(), "secret1");
        // A newly registered account without a company is prompted to create one, and 创建 opens the
        // form.
        assertNotNull(app.find("您还没有公司,是否创建?"));
        app.tap("创建");
        assertEquals("CompanyAddActivity", app.topName());
        app.type("et_company_name", "新公司").type("et_company_address", "杭州").tap("btn_commit");
        assertEquals("MainV2Activity", app.topName());
        assertEquals("新公司", text("tv_companyName"));
    }

    @Test
    public void setTheDefaultAndSwitchCompanies() {
        String phone = signUp();
        app.tap("我的").tap("我的公司").tap("创建公司");
        app.type("et_company_name", "第二公司").type("et_company_address", "绍兴").tap("btn_commit");
        app.tap("设置").back(); // closes the company's menu, not the list
        assertTrue("the back arrow sits at the top, above the companies", app.above("ll_back", "rv_company"));
        // The company list has no edit control.
        assertNull(app.find("ll_edit"));
        // Makes the second company the default, confirmed in the dialog.
        app.tap("默认#2").tap("确定");
        // Tapping a company opens SampleV2Activity, titled with that company's name.
        app.tap("第二公司");
        assertEquals("SampleV2Activity", app.topName());
        assertEquals("第二公司", text("tv_head"));
        app.tap("img_filter").tap("img_back"); // the closed screen's filter popup goes with it
        // The filter popup's reset button is gone along with the closed screen.
        assertNull(app.find("btn_reset"));
        // Logging out and in again opens on 第二公司, so the default was kept by the server and not
        // only on screen.
        app.tap("我的").tap("退出").tap("确定");
        logIn(phone, "secret1");
        assertEquals("第二公司", text("tv_companyName"));
    }

    @Test
    public void onlyTheNewDefaultCompanyKeepsTheMarker() {
        signUp();
        app.tap("我的").tap("我的公司").tap("创建公司");
        app.type("et_company_name", "第二公司").type("et_company_address", "绍兴").tap("btn_commit");
        app.tap("设置").back();
        app.tap("默认#2").tap("确定").back().tap("我的公司"); // the list opens with the default on row 2
        // Moving the default back to row 1 must clear row 2's marker, not just set row 1's.
        app.tap("默认#1").tap("确定");
        assertEquals(R.drawable.default_com, marker(1));
        assertEquals(R.drawable.default_no, marker(2));
    }

    private int marker(int row) {
        // Compares the resource the drawable was created from, read through Robolectric's shadow,
        // because the drawables themselves cannot be compared with an id.
        return shadowOf(((ImageView) app.find("img_default#" + row)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void anOverdueCompanyLeadsToTheCompanyList() {
        // With a zero-day trial, sign-up ends on CompanyActivity instead of the main screen.
        System.setProperty("backend.trialDays", "0");
        signUp();
        assertEquals("CompanyActivity", app.topName());
        assertNotNull(app.find("ll_company_add"));
        assertNotNull(app.find("默认")); // beside a small marker, on screen
        for (int i = 0; i < 4; i++) {
            app.tap("tv_company_name"); // switching to it leads back here, each time
        }
        // After repeated switches the list is still on top.
        assertEquals("CompanyActivity", app.topName());
    }

    @Test
    public void anInvitedUserJoinsAndShowsAmongTheMembers() throws Exception {
        String guest = guestJoinsTheOwnersCompany();
        app.tap("我的").tap("我的公司").tap("设置").tap("成员");
        assertEquals("CompanyMemberActivity", app.topName());
        assertNotNull(app.find(guest));
        assertNull(app.find("cb_member")); // no checkbox outside a pick
        assertNull(app.find("全选")); // nor a select-all caption
    }

    @Test
    public void theSelectAllCaptionPicksEveryMember() throws Exception {
        guestJoinsTheOwnersCompany();
        // Opens the member picker from the new-contact form, selects all and confirms.
        app.tap("通讯录").tap("img_add").tap("btn_add").tap("tv_select_all").tap("img_done");
        assertNotNull(app.screen(), app.find("张三  x")); // the guest, beside the owner's fixed tag
    }

    @Test
    public void aMemberPickedStaysPickedWhenThePickerComesBack() throws Exception {
        String guest = guestJoinsTheOwnersCompany();
        app.tap("通讯录").tap("img_add").tap("btn_add").tap(guest);
        app.open("AboutUsActivity").back(); // the user leaves the picker a while, then returns to it
        app.tap("img_done");
        assertNotNull(app.screen(), app.find("张三  x"));
    }

    /** An invited user joins the owner's company; ends on the owner's main screen. Returns the guest's phone. */
    private String guestJoinsTheOwnersCompany() throws Exception {
        String owner = signUp();
        String company = text("tv_companyName");
        String guest = newPhone();
        // The token and company id are read while the owner is still signed in.
        invite(prefs().getString("mAuthorization", ""), prefs().getLong("mRecentCompanyId", 0), guest);
        app.tap("我的").tap("退出").tap("确定").tap("tv_register");
        register(guest, "secret1");
        createCompany("访客公司");
        app.tap("我的").tap("我的公司");
        // The guest's company list shows the invitation text, naming the company.
        assertEquals("张三邀请你加入" + company, text("tv_content"));
        // Accepting puts the owner's company in the guest's list.
        app.tap("tv_confirm");
        assertNotNull(app.find(company));
        app.back().tap("我的").tap("退出").tap("确定");
        logIn(owner, "secret1");
        return guest;
    }

    /** The owner invites a phone number, as the app's contacts page does (POST user/invite). */
    private static void invite(String token, long companyId, String mobile) throws Exception {
        // Sends the same JSON as the app's invite call, authorized with the owner's token in the
        // authorization header.
        HttpURLConnection c = (HttpURLConnection) new URL(apiUrl() + "user/invite").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"companyId\":" + companyId + ",\"users\":[{\"mobile\":\"" + mobile + "\"}]}").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request; any status other than 200 fails the test before a
        // screen is checked.
        assertEquals(200, c.getResponseCode());
    }
}
