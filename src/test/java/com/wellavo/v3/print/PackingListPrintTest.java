package com.wellavo.v3.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.wellavo.AppTestBase;
import com.wellavo.PairedPrinters;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Packing-list labels (opened from a store document's sample with its bolts): one TSPL label per
 * bolt, each with the item, colour, bolt, dyelot and length it was given.
 */
public class PackingListPrintTest extends AppTestBase {

    @Test
    public void oneTextLabelPerBolt() throws Exception {
        File out = Files.createTempDirectory("printer").toFile();
        System.setProperty("wellavo.printer.dir", out.getPath());
        System.setProperty("wellavo.printers", "N41=00:11:22:33:44:55");
        PairedPrinters.install();
        app.app().startActivity(new Intent(app.app(), PrinterDetailPackingListPreviewActivity.class)
                .putExtra("ItemNo", "A-001").putExtra("colorName", "红色").putExtra("colorMark", "A1")
                .putStringArrayListExtra("sampleDetailPackingList", new ArrayList<>(Arrays.asList("1", "D1", "30.5", "2", "D1", "20.25")))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle().tap("tv_pair_device1").tap("N41\n00:11:22:33:44:55").waitFor(1000);
        app.tap("btn_print").waitFor(1000);

        File[] jobs = out.listFiles((dir, name) -> name.endsWith("-TSPL.txt"));
        assertEquals(2, jobs.length);
        for (File file : jobs) {
            String job = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            String bolt = job.contains("\"30.5\"") ? "1" : "2";
            assertTrue(job, job.contains("\"A-001\"") && job.contains("\"A1#红色\"") && job.contains("\"" + bolt + "\"")
                    && job.contains(bolt.equals("1") ? "\"30.5\"" : "\"20.25\"") && job.endsWith("PRINT 1,1\n"));
        }
        assertTrue(new String(Files.readAllBytes(jobs[0].toPath()), StandardCharsets.UTF_8).contains("\"30.5\"")
                != new String(Files.readAllBytes(jobs[1].toPath()), StandardCharsets.UTF_8).contains("\"30.5\""));
    }
}
