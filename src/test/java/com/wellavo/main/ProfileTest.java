/*
 * Tests for the personal page's profile flows, run through the shared app harness. Each test signs
 * up a fresh user and drives taps and typing. The inputs the screens read from outside the app (a
 * place list, a current location, a picture folder, the newest version) are set as JVM system
 * properties first. Because system properties outlive a single test, the After method clears them.
 * The flows are: editing the card with a place picked on the map, replacing the empty place text,
 * the video/about/version entries, and an update whose download fails.
 */
package com.wellavo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellavo.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** The personal page's profile jobs: the card with its map, the video, about us, the version. */
public class ProfileTest extends AppTestBase {

    /**
     * Runs after every test because system properties are JVM-wide. Without this, one test's place
     * file, location, picture folder or newest version would reach the next test.
     * backend.downloadUrl is not cleared here; its own test clears it in a finally block.
     */
    @After
    public void noSettings() {
        System.clearProperty("wellavo.location");
        System.clearProperty("wellavo.places.file");
        System.clearProperty("wellavo.pictures.dir");
        System.clearProperty("backend.latestVersion");
    }

    /**
     * Returns the text of the view found under key. If find returns null, getText throws
     * NullPointerException. If the view is not a TextView, the cast fails.
     */
    private String text(String key) {
        return ((TextView) app.find(key)).getText().toString();
    }

    @Test
    public void editTheCardWithAPlaceFromTheMapAndSeeItsMapAndCode() throws Exception {
        // Each line of the place file is pipe-separated. It holds latitude, longitude, place name,
        // then five address parts. The titles expected below are built from these fields.
        File places = File.createTempFile("places", ".txt");
        Files.write(places.toPath(), ("30.2590|120.1490|西湖文化广场|浙江省|杭州市|西湖区|北山街道|北山路\n"
                + "30.2741|120.1551|武林广场|浙江省|杭州市|下城区|武林街道|体育场路\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("wellavo.places.file", places.getPath());
        // The reported location differs from the first listed place by only 0.0001 in each
        // coordinate. It is far from the second place, so the my-location button is expected to
        // settle on 西湖文化广场.
        System.setProperty("wellavo.location", "30.2591,120.1491");
        File pictures = Files.createTempDirectory("pictures").toFile();
        // Writes a blank 400×400 PNG into the folder named by wellavo.pictures.dir, so the later
        // img_avatar tap has a picture to choose. The width check further on expects this
        // 400-pixel picture to be shown at under half the screen width.
        ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "avatar.png"));
        System.setProperty("wellavo.pictures.dir", pictures.getPath());
        // The QR page title expected at the end, 张三专属小程序码, depends on the user name that signUp
        // registers.
        signUp();
        app.tap("我的").tap("个人信息").tap("btn_edit");
        assertTrue(app.above("ll_back", "et_name")); // the header stays at the top, the form scrolls under it
        // Every editable card field must carry a hint.
        for (String field : new String[] {"et_name", "et_phone", "et_company_name", "et_company_position", "et_company_address", "et_email", "et_fax"}) {
            assertNotNull(field, ((TextView) app.find(field)).getHint());
        }
        assertTrue(app.find("头像") != null && app.find("img_avatar").getBackground() != null); // no avatar yet: the captioned spot shows
        app.tap("tv_location").tap("fab_my_location");
        assertTrue("the back arrow sits at the top, above the map", app.above("ll_back", "map_view"));
        // The title joins the nearby place's last two address fields with its name: 北山街道 + 北山路 +
        // 西湖文化广场.
        assertEquals("北山街道北山路西湖文化广场", text("tv_title"));
        app.tap("search_view").type("et_search", "武林").tap("img_search").tap("武林广场");
        // A place picked from the search uses the first three address fields instead: 浙江省 + 杭州市 +
        // 下城区 + 武林广场.
        assertEquals("浙江省杭州市下城区武林广场", text("tv_title"));
        // ll_right confirms the picked place and returns to the form. The avatar is then chosen
        // before the remaining fields are typed.
        app.tap("ll_right").tap("img_avatar");
        app.type("et_company_name", "示例纺织").type("et_company_position", "经理")
                .type("et_company_address", "体育场路").type("et_email", "zs@example.com").tap("btn_commit");
        assertEquals("名片修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("经理", text("tv_position"));
        assertEquals("zs@example.com", text("tv_email"));
        assertTrue(app.find("ll_back").getHeight() > 0 && app.above("ll_back", "img_avatar")); // the back arrow shows, at the top
        // The one-second wait lets the avatar load before its size is measured.
        View avatar = app.waitFor(1000).find("img_avatar"); // the loaded avatar keeps its size, 编辑/分享 their room
        assertTrue(avatar.getWidth() < avatar.getRootView().getWidth() / 2);
        assertNotNull(((ImageView) app.find("img_qr_code")).getDrawable());
        // When the saved point is reopened, its title is expected as 体育场路武林广场, not the full name
        // shown after the search.
        app.tap("btn_edit").tap("tv_location"); // the saved point again: no info window until it is named
        assertEquals("体育场路武林广场", text("tv_title"));
        app.back().back();
        // After two backs the card is showing again, and tapping its map opens UserInfoMapActivity
        // with the same title.
        app.tap("map_view");
        assertEquals("UserInfoMapActivity", app.topName());
        assertEquals("体育场路武林广场", text("tv_title"));
        app.back().tap("img_qr_code");
        assertEquals("张三专属小程序码", text("tv_name"));
        assertTrue(app.above("ll_back", "img_qr_code"));
    }

    @Test
    public void aPlaceAddedToTheCardReplacesItsNotFilledText() throws Exception {
        // A single-place file is enough here, because only the my-location button is used.
        File places = File.createTempFile("places", ".txt");
        Files.write(places.toPath(), "30.2590|120.1490|西湖文化广场|浙江省|杭州市|西湖区|北山街道|北山路\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty("wellavo.places.file", places.getPath());
        System.setProperty("wellavo.location", "30.2591,120.1491");
        signUp();
        app.tap("我的").tap("个人信息");
        // Before any place is saved, the card shows its empty-place text.
        assertNotNull(app.find("tv_empty"));
        app.tap("btn_edit").tap("tv_location").tap("fab_my_location").tap("ll_right");
        app.type("et_company_name", "示例纺织").tap("btn_commit");
        assertNotNull(app.find("map_view"));
        assertNull("the place shows, not 暂未填写", app.find("tv_empty"));
    }

    @Test
    public void videoAboutUsAndTheVersionCheck() {
        signUp();
        app.tap("我的").tap("介绍视频");
        assertEquals("VideoViewActivity", app.topName());
        app.back().tap("关于我们");
        assertEquals("关于我们", text("tv_head"));
        app.tap("用户协议");
        assertEquals("用户协议", text("tv_head"));
        app.back().back().tap("版本更新");
        assertEquals("当前已是最新版本!", ShadowToast.getTextOfLatestToast());
        System.setProperty("backend.latestVersion", "9.9");
        app.tap("版本更新");
        assertNotNull(app.find("检测到有新的版本,是否更新?"));
    }

    /** An update whose download fails closes its 下载中 message and says so. */
    @Test
    public void failedUpdateDownloadClosesItsMessage() {
        signUp();
        System.setProperty("backend.latestVersion", "9.9");
        // Points the download at a path the API server does not have, so the download is expected
        // to fail.
        System.setProperty("backend.downloadUrl", apiUrl() + "no-such-update.apk");
        try {
            app.tap("我的").tap("版本更新").tap("确定");
            // The test environment is not on Wifi, so this confirmation comes before the download
            // starts.
            assertNotNull(app.find("您现在没有在Wifi环境下,是否继续更新?"));
            app.tap("确定");
            assertEquals("下载失败!", ShadowToast.getTextOfLatestToast());
            // After the failure, no dialog may remain open, including the 下载中 progress message.
            assertNull(app.screen(), app.dialog());
        } finally {
            // Cleared here because the After method does not clear this property.
            System.clearProperty("backend.downloadUrl");
        }
    }
}
