/*
 * Tests the start screen's update check against the backend.latestVersion and backend.forceUpdate
 * properties. With no newer version, or an update that is closed or has no download address, the
 * app moves on to LoginActivity. With a forced update, closing or cancelling must end the process
 * with System.exit(0). assertTapExits catches that exit with a temporary SecurityManager, and the
 * After method clears both properties.
 */
package com.wellavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.wellavo.AppTestBase;

import org.junit.After;
import org.junit.Test;

/** The start's update check against the stand-in's newest version setting. */
public class WelcomeUpdateTest extends AppTestBase {

    /**
     * Both properties are JVM-wide, so they are cleared after every test.
     */
    @After
    public void noNewerVersion() {
        System.clearProperty("backend.latestVersion");
        System.clearProperty("backend.forceUpdate");
    }

    @Test
    public void noneNewerGoesStraightToLogin() {
        launch();
        assertNull(app.dialog());
        // The 1200 ms wait gives the start screen time to move on before the top activity is
        // checked.
        app.waitFor(1200);
        assertEquals("LoginActivity", app.topName());
    }

    @Test
    public void newerVersionOffersTheUpdateAndClosingGoesOn() {
        System.setProperty("backend.latestVersion", "9.9");
        launch();
        assertNotNull(app.find("dialog_sure"));
        assertTrue("the close picture shows", app.find("iv_close").getWidth() > 0);
        assertEquals("关闭", app.find("iv_close").getContentDescription());
        app.tap("iv_close").waitFor(1200);
        assertEquals("LoginActivity", app.topName());
    }

    @Test
    public void newerVersionWithoutADownloadAddressGoesOn() {
        System.setProperty("backend.latestVersion", "9.9");
        // No backend.downloadUrl is set here. Confirming the update and then the sweet-alert
        // button is still expected to reach login.
        launch().tap("dialog_sure").tap("btn_sweet_confirm").waitFor(1200);
        assertEquals("LoginActivity", app.topName());
    }

    @Test
    public void forcedUpdateExitsWhenClosed() {
        System.setProperty("backend.latestVersion", "9.9");
        System.setProperty("backend.forceUpdate", "true");
        launch();
        assertTapExits("iv_close");
    }

    @Test
    public void forcedUpdateExitsWhenCancelled() {
        System.setProperty("backend.latestVersion", "9.9");
        System.setProperty("backend.forceUpdate", "true");
        launch().tap("dialog_sure");
        assertNotNull(app.find("您现在没有在Wifi环境下,是否继续更新?"));
        // 取消 answers the non-Wifi prompt. On a forced update, that must exit too.
        assertTapExits("取消");
    }

    /** Taps the view and asserts that the app exits there (System.exit(0)), going no further. */
    @SuppressWarnings("removal")
    private void assertTapExits(String key) {
        // The previous manager is kept so the finally block can restore it. Without the restore,
        // later tests would run with every exit turned into an exception.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // Turns System.exit into an exception so the JVM keeps running. The message
                // carries the status, so exit(0) becomes "exit 0".
                throw new SecurityException("exit " + status);
            }

            // Allows every other permission check, including the restoring setSecurityManager call
            // in finally.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            app.tap(key);
            // Only reached if the tap returns without exiting. fail throws an AssertionError,
            // which the SecurityException catch below does not take.
            fail("a forced update went on without the update");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }
}
