package com.wellavo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.wellavo.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

/**
 * Shared setup of the tests that run the app from its start: the backend stand-in on a free port
 * (one per JVM, since the app binds its API address once), a fresh install (the app's preferences
 * cleared, the API address setting pointed at the stand-in, the asked permissions allowed), and
 * the driver to launch with. A screen test extends this and calls launch(), or signUp() for a
 * new account with a company on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected AppDriver app;

    /** The API address of the backend stand-in started for this JVM. */
    public static String apiUrl() {
        return Backend.shared().apiUrl();
    }

    /** The preferences the app reads (utils.AppPreferences, loaded once per JVM). */
    public static SharedPreferences prefs() {
        return AppPreferences.getPrefs();
    }

    /**
     * Points the app's API address setting at the stand-in. Sets the User-Agent property Android
     * sets for apps, which the app sends with each request.
     */
    public static void useBackend() {
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; Robolectric)");
        }
        prefs().edit().putString("mFakeApiUrl", apiUrl()).commit();
    }

    /** Grants the permissions the manifest asks for, as a user who allows them all. */
    public static void grantPermissions() {
        try {
            Application app = RuntimeEnvironment.getApplication();
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(asked);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new install whose API address setting names the stand-in, its permissions allowed. */
    public static void freshInstall() {
        prefs().edit().clear().commit();
        Backend.shared().db.reset();
        useBackend();
        grantPermissions();
    }

    @Before
    public void setUpApp() {
        freshInstall();
        app = new AppDriver();
    }

    @After
    public void closeApp() {
        app.close();
    }

    /** Starts the app through its launcher intent. */
    protected AppDriver launch() {
        return app.launch();
    }

    /** Starts the app and waits out the welcome screen's timer: the login screen of a new install. */
    protected AppDriver launchToLogin() {
        return launch().waitFor(1200);
    }

    /**
     * On the register screen, registers an account (check-code image,
     * SMS code, password) and ends on the main screen, which offers to create a company.
     */
    protected void register(String phone, String password) {
        app.type("et_nickname", "张三").type("et_phone", phone).type("et_image_verify", imageCode());
        app.tap("tv_code");
        app.type("et_code", smsCode(phone)).type("et_mima", password).tap("btn_register");
    }

    /** Creates a company from the main screen's "no company yet" offer, ending on its home tab. */
    protected void createCompany(String name) {
        app.tap("btn_sweet_confirm");
        app.type("et_company_name", name).type("et_company_address", "杭州市西湖区").tap("btn_commit");
    }

    /** A new install, a new account with a company of its own: the main screen. Returns the phone. */
    protected String signUp() {
        String phone = newPhone();
        launchToLogin().tap("tv_register");
        register(phone, "secret1");
        createCompany("示例纺织" + phone.substring(7));
        return phone;
    }

    /** Logs in on the login screen. */
    protected void logIn(String phone, String password) {
        app.type("et_phone", phone).type("et_mima", password).tap("btn_login");
    }

    /** WeChat answers the app's authorization request with this code, as the start console's wechat does. */
    protected void weChatAnswers(String code) {
        app.weChat(code);
    }

    /** The last message of the stand-in (SMS, check code) matching the pattern: its first group. */
    public static String lastMessage(String regex) {
        List<String> all = Backend.shared().messages();
        Pattern pattern = Pattern.compile(regex);
        for (int i = all.size() - 1; i >= 0; i--) {
            Matcher m = pattern.matcher(all.get(i));
            if (m.find()) {
                return m.group(1);
            }
        }
        throw new AssertionError("no message " + regex + " in " + all);
    }

    /** The text of the check-code image shown last. */
    public static String imageCode() {
        return lastMessage("image check code \\w+ = (\\w+)");
    }

    /** The SMS code sent last to the phone. */
    public static String smsCode(String phone) {
        return lastMessage("SMS to " + phone + ": \\D*(\\d+)");
    }

    private static long nextPhone = 13800000000L + (System.nanoTime() / 1000) % 90000000L;

    /** A phone number no account uses yet. */
    public static synchronized String newPhone() {
        return String.valueOf(nextPhone++);
    }
}
