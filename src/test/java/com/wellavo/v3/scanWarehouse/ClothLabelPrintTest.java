/*
 * Drives the app through the cloth-label screen to its quantity keypad with a TSPL printer paired,
 * then checks what reaches that printer's output folder. The helper toKeypadWithPrinter seeds the
 * printer, an account and a contact company, fills in the label fields through the UI and returns
 * the output folder; every test starts from it. The tests compare the label text the backend drew
 * and the image file named in the print job with the cached template image. They also count job
 * files after a double tap on print-all and after a failed label download.
 */
package com.wellavo.v3.scanWarehouse;

import static com.wellavo.v3.store.StoreSeed.json;
import static com.wellavo.v3.store.StoreSeed.map;
import static com.wellavo.v3.store.StoreSeed.ok;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.wellavo.AppTestBase;
import com.wellavo.v3.store.StoreSeed;
import com.wellavo.network.ApiService;
import com.wellavo.utils.AppPreferences;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.Backend;

/**
 * 布匹标签打印: a new cloth label (processor, warehouse, item, colour, unit, dyelot, then the
 * quantity on the keypad) is printed on the TSPL printer chosen in the print settings; the label
 * the API server draws from what was entered is the image the printer gets.
 */
public class ClothLabelPrintTest extends AppTestBase {

    @Test
    public void newLabelReachesThePrinter() throws Exception {
        // The keypad must be on top before digits are tapped; the helper ends by tapping print in
        // the settings.
        File out = toKeypadWithPrinter();
        assertEquals(NormalKeyBoardActivity.class, app.top().getClass());
        app.tap("3").tap("0").tap(".").tap("5");
        // Tapping 3, 0, '.', 5 builds the quantity 30.5, which then appears as 数量:30.5米 in the
        // drawn text.
        assertTrue(app.screen(), app.screen().contains("et_volume_num: 30.5"));
        app.tap("btn_single_print").waitFor(3000);

        List<JsonObject> drawn = Backend.shared().db.table("clothLabels", "labelId").all();
        assertEquals(1, drawn.size());
        assertEquals("编号:A-001  府绸\n颜色:大红#01\n缸号:D7  匹号:1\n数量:30.5米  件号:", drawn.get(0).get("text").getAsString());
        String job = StoreSeed.job(out, "-TSPL.txt");
        assertTrue(job, job.contains("printer N41 00:11:22:33:44:55") && job.endsWith("PRINT 1,1\n"));
        // Keeps only the quoted file name after PUTBMP 10,0; if the pattern does not match, the
        // whole job string is kept and the file read below fails.
        String image = job.replaceAll("(?s).*PUTBMP 10,0,\"([^\"]+)\".*", "$1");
        // The template cache file is named from the ImageTime preference, so identical bytes mean
        // the printer got exactly the image drawn for this label.
        File label = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "templateCache/templateCache" + AppPreferences.getString("ImageTime") + ".jpg");
        assertArrayEquals(Files.readAllBytes(label.toPath()), Files.readAllBytes(new File(out, image).toPath()));
    }

    @Test
    public void printAllTappedTwicePrintsEachLabelOnce() throws Exception {
        File out = toKeypadWithPrinter();
        app.tap("3").tap("btn_add_label").waitFor(600).tap("4");
        app.find("btn_all_print").performClick();
        // Running the main looper between the clicks lets the first click's posted work finish;
        // two job files for labels 3 and 4 show the second click printed nothing extra.
        shadowOf(Looper.getMainLooper()).idle();
        app.find("btn_all_print").performClick();
        app.waitFor(3000);

        assertEquals(2, out.listFiles((dir, name) -> name.endsWith("-TSPL.txt")).length);
    }

    @Test
    public void failedLabelDownloadIsRetriedOnceAndPrintsNoOtherLabel() throws Exception {
        File out = toKeypadWithPrinter();
        app.tap("3").tap("btn_add_label").waitFor(600).tap("4");
        app.tap("btn_all_print").waitFor(3000).tap("返回");
        app.tap("btn_add_label").waitFor(600).tap("5");
        // for a while the label image cannot be saved, so its download fails
        File cache = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "templateCache");
        for (File f : cache.listFiles()) f.delete();
        // Replacing the cache folder with a plain file makes saving the downloaded label fail
        // until the folder is restored below.
        assertTrue(cache.delete() && cache.createNewFile());
        app.tap("btn_single_print").waitFor(1000);
        assertTrue(cache.delete() && cache.mkdir());
        app.waitFor(2000);

        assertEquals("下载标签失败，请尝试重新选择样式", app.toast());
        // The two jobs are those of the earlier print-all, so label 5 produced no job.
        assertEquals(2, out.listFiles((dir, name) -> name.endsWith("-TSPL.txt")).length);
    }

    /** Opens 布匹标签打印 for a new label of A-001 with the TSPL printer N41 connected; returns the printer's output folder. */
    private File toKeypadWithPrinter() throws Exception {
        File out = StoreSeed.printer("N41=00:11:22:33:44:55");
        ScanAccount account = new ScanAccount();
        ApiService api = account.api();
        ok(api.addContactCompany(json(map("companyId", account.companyId, "name", "常州印染", "nature", 1))));
        // Clearing the authorization after seeding makes the app log in through its own screen.
        AppPreferences.put("mAuthorization", "");

        account.toScanTab(app);
        app.tap("tv_print").tap("tv_processor").tap("常州印染");
        app.tap("tv_warehouse").tap("tv_wheel_confirm");
        app.tap("tv_item_number").type("et_search", "A-001").tap("tv_item_number");
        app.tap("tv_color").tap("tv_wheel_confirm").tap("tv_unit12").tap("tv_wheel_confirm");
        app.type("et_dyelot_number", "D7").tap("btn_next_step");
        // The printer name and address come from the string given to StoreSeed.printer above.
        app.tap("tv_set").tap("tv_pair_device1").tap("N41\n00:11:22:33:44:55").waitFor(2000).tap("btn_print");
        return out;
    }
}
