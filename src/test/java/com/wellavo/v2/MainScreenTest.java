package com.wellavo.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.wellavo.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/** The main screen after logging in: its five tabs, each showing its own page. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void eachOfTheFiveTabsShowsItsPage() {
        signUp();
        assertEquals("MainV2Activity", app.topName());
        String[][] tabs = {{"首页", "样品"}, {"报表", "销货统计表"}, {"展厅", "联系我们"}, {"扫码", "扫码入库"}, {"我的", "个人信息"}};
        for (String[] tab : tabs) {
            app.tap("tv_tab#" + (java.util.Arrays.asList(tabs).indexOf(tab) + 1));
            assertNotNull(tab[0], app.find(tab[1]));
            for (String[] other : tabs) {
                if (other != tab) {
                    assertNull(tab[0] + " shows " + other[1], app.find(other[1]));
                }
            }
        }
    }

    /** Drawn as the start console draws (native graphics), so texts take their real height. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myPageRowsShowOnScreenAndOpenTheirScreens() {
        signUp();
        // the first visit's badge shows whole on the 我的 icon's corner
        Rect badge = new Rect(), icon = new Rect();
        assertTrue(app.find("tv_basket_num").getGlobalVisibleRect(badge) && badge.height() == app.find("tv_basket_num").getHeight());
        assertTrue(app.find("img_tab#5").getGlobalVisibleRect(icon) && Rect.intersects(badge, icon));
        app.tap("tv_tab#5");
        for (String row : new String[]{"修改密码", "账号绑定", "关于我们", "版本更新", "通讯录", "退出"}) {
            View v = app.find(row);
            // scrolled to, the whole row shows above the tab bar
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            Rect seen = new Rect();
            assertTrue(row, v.getHeight() > 0 && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight());
        }
        app.tap("关于我们");
        assertEquals("AboutUsActivity", app.topName());
    }

    /** The main screen fetches a newer version by itself; a file of another app is fetched at most four times and reported, not again and again. */
    @Test
    public void anUpdateFileOfAnotherAppIsFetchedAtMostFourTimes() throws Exception {
        AtomicInteger fetched = new AtomicInteger();
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/update.apk", x -> {
            fetched.incrementAndGet();
            byte[] body = "not this app".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        files.start();
        String phone = signUp();
        System.setProperty("backend.latestVersion", "9.9");
        System.setProperty("backend.downloadUrl", "http://127.0.0.1:" + files.getAddress().getPort() + "/update.apk");
        try {
            app.tap("我的").tap("退出").tap("确定");
            logIn(phone, "secret1");
            app.waitFor(2000);
            assertEquals("MainV2Activity", app.topName());
            assertEquals(4, fetched.get());
            assertEquals("下载地址有误!", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("backend.latestVersion");
            System.clearProperty("backend.downloadUrl");
            files.stop(0);
        }
    }
}
