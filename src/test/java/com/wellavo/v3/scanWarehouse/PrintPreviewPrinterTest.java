package com.wellavo.v3.scanWarehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellavo.AppTestBase;
import com.wellavo.v3.store.StoreSeed;
import com.wellavo.v3.print.PrinterPreviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * 打印标签 from a sample's detail: the preview prints the sample's label on the printer chosen
 * from the paired ones, in the language its name prefix picks (HM: CPCL, others: TSPL), as many
 * copies as asked.
 */
public class PrintPreviewPrinterTest extends AppTestBase {

    @Test
    public void printerNamePicksTheLanguage() throws Exception {
        File out = StoreSeed.printer("N41=00:11:22:33:44:55;HM-A300=00:11:22:33:44:66");
        ScanAccount account = new ScanAccount();

        account.toScanTab(app);
        app.tap("首页").tap("样品").waitFor(500).tap("A-001").waitFor(500).tap("img_more").tap("ll_print_label").waitFor(500);
        assertEquals(PrinterPreviewActivity.class, app.top().getClass());
        app.tap("tv_pair_device1").tap("HM-A300\n00:11:22:33:44:66").waitFor(2000);
        app.type("et_print_num", "2").tap("btn_print").waitFor(3000);
        app.tap("tv_pair_device1").tap("N41\n00:11:22:33:44:55").waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("tv_pair_device1: N41"));
        app.tap("btn_print").waitFor(3000);
        assertEquals("打印成功", ShadowToast.getTextOfLatestToast());

        String cpcl = StoreSeed.job(out, "-CPCL.txt");
        assertTrue(cpcl, cpcl.startsWith("; printer HM-A300 00:11:22:33:44:66\n! 0 200 200 400 2\nEXPANDED-GRAPHICS 0 0 \"")
                && cpcl.endsWith("FORM\nPRINT\n"));
        String tspl = StoreSeed.job(out, "-TSPL.txt");
        assertTrue(tspl, tspl.startsWith("; printer N41 00:11:22:33:44:55\n") && tspl.contains("CLS") && tspl.endsWith("PRINT 2,1\n"));
    }
}
