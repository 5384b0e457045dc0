package com.wellavo.v3.scanWarehouse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.google.gson.JsonObject;
import com.wellavo.AppTestBase;
import com.wellavo.v3.store.StoreSeed;
import com.wellavo.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.Backend;

/**
 * 标签补打: a lost cloth label is reprinted on a TSPL printer chosen from the paired ones; the
 * label image the API server draws for the scanned code is what the printer gets.
 */
public class ReprintLabelTest extends AppTestBase {

    @Test
    public void reprintedLabelReachesThePrinter() throws Exception {
        File out = StoreSeed.printer("N41=00:11:22:33:44:55");
        ScanAccount account = new ScanAccount();

        // 标签补打 scans the lost label's code (a colour with its mark), then opens the reprint screen
        account.toScanTab(app);
        System.setProperty("wellavo.scan.code", account.label("米切匹切大红#01", "3", "30.5"));
        app.tap("标签补打");
        assertEquals(SupplementClothLabelActivity.class, app.top().getClass());
        app.tap("tv_pair_device1").tap("N41\n00:11:22:33:44:55").waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("tv_pair_device1: N41"));
        app.tap("btn_print").waitFor(1000);
        assertEquals("打印成功", ShadowToast.getTextOfLatestToast());

        String job = StoreSeed.job(out, "-TSPL.txt");
        assertTrue(job, job.contains("printer N41 00:11:22:33:44:55") && job.contains("CLS") && job.endsWith("PRINT 1,1\n"));
        String image = job.replaceAll("(?s).*PUTBMP 10,0,\"([^\"]+)\".*", "$1");
        File label = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "templateCache/templateCache" + AppPreferences.getString("ImageTime") + ".jpg");
        assertArrayEquals(Files.readAllBytes(label.toPath()), Files.readAllBytes(new File(out, image).toPath()));
    }

    @Test
    public void labelWithoutColourMarkIsReprintedWithItsBolt() throws Exception {
        StoreSeed.printer("N41=00:11:22:33:44:55");
        ScanAccount account = new ScanAccount();

        // the colour field ends with '#': a colour without a mark
        account.toScanTab(app);
        System.setProperty("wellavo.scan.code", account.label("米切匹切大红#", "3", "30.5"));
        app.tap("标签补打");
        app.tap("tv_pair_device1").tap("N41\n00:11:22:33:44:55").waitFor(2000);
        app.tap("btn_print").waitFor(1000);

        List<JsonObject> drawn = Backend.shared().db.table("clothLabels", "labelId").all();
        String label = drawn.get(drawn.size() - 1).get("text").getAsString();
        assertTrue(label, label.contains("颜色:#大红\n缸号:D1  匹号:3\n数量:30.5米"));
    }
}
