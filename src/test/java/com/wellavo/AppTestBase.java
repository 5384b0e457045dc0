package com.wellavo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared setup of the tests that run the app from its start: the backend stand-in on a free port
 * (one per JVM, since the app binds its API address once), a fresh install (the app's preferences
 * cleared, the API address setting pointed at the stand-in, the asked permissions allowed), and
 * the driver to launch with.
 * A screen test extends this and calls launch().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected AppDriver app;

    /** The API address of the backend stand-in started for this JVM. */
    public static String apiUrl() {
        try {
            Object backend = Class.forName("backend.Backend").getMethod("shared").invoke(null);
            return (String) backend.getClass().getMethod("apiUrl").invoke(backend);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("backend stand-in not available", e);
        }
    }

    /** The preferences the app reads (utils.AppPreferences, loaded once per JVM). */
    public static SharedPreferences prefs() {
        try {
            return (SharedPreferences) Class.forName("com.wellavo.utils.AppPreferences").getMethod("getPrefs").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Points the app's API address setting at the stand-in. */
    public static void useBackend() {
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
        useBackend();
        grantPermissions();
    }

    @Before
    public void setUpApp() {
        freshInstall();
        app = new AppDriver();
    }

    /** Starts the app through its launcher intent. */
    protected AppDriver launch() {
        return app.launch();
    }
}
