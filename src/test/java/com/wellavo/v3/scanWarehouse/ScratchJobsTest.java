package com.wellavo.v3.scanWarehouse;

import android.content.Intent;
import com.wellavo.AppTestBase;
import com.wellavo.PairedPrinters;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.nio.file.Files;

public class ScratchJobsTest extends AppTestBase {
    void p(String what) { System.out.println("---- " + what + " toast=" + ShadowToast.getTextOfLatestToast() + "\n" + app.screen()); }

    @Test
    public void jobs() throws Exception {
        File out = Files.createTempDirectory("printer").toFile();
        System.setProperty("wellavo.printer.dir", out.getPath());
        System.setProperty("wellavo.printers", "N41=00:11:22:33:44:55;HT-Z1=00:11:22:33:44:66;HM-A300=00:11:22:33:44:77");
        PairedPrinters.install();
        ScanAccount a = new ScanAccount();
        // stock two bolts in
        app.open("ClothLabelInWarehouseActivity").tap("tv_warehouse").tap("tv_wheel_confirm");
        System.setProperty("wellavo.scan.code", a.label("红色切匹切米", "1", "30.5")); app.tap("btn_scan");
        System.setProperty("wellavo.scan.code", a.label("红色切匹切米", "2", "20.25")); app.tap("btn_scan");
        System.setProperty("wellavo.scan.code", a.label("红色切匹切米", "3", "10")); app.tap("btn_scan");
        app.tap("btn_in_warehouse"); p("in detail");
        app.back();
        // out
        app.open("ClothLabelOutWarehouseActivity");
        System.setProperty("wellavo.scan.code", a.label("红色切匹切米", "1", "30.5")); app.tap("btn_scan");
        p("out after scan");
        try { app.tap("btn_in_warehouse"); p("out detail"); } catch (Throwable e) { System.out.println("OUT DETAIL " + e); }
        app.back();
        // check
        app.open("ClothLabelCheckWarehouseActivity");
        System.setProperty("wellavo.scan.code", a.label("红色切匹切米", "2", "20.25")); app.tap("btn_scan");
        p("check after scan");
        app.tap("btn_in_warehouse"); p("check after submit");
        // alloc
        app.open("ScancodeallocatioActivity");
        p("alloc");
        try { app.tap("tv_warehouse"); p("alloc dialog"); app.tap("tv_wheel_confirm"); } catch (Exception e) { System.out.println(e); }
        System.setProperty("wellavo.scan.code", a.label("红色切匹切米", "2", "20.25")); app.tap("btn_scan");
        p("alloc after scan");
        try { app.tap("btn_in_warehouse"); p("alloc submit"); } catch (Throwable e) { System.out.println("ALLOC DETAIL " + e); }
        app.back();
        // cut
        app.open("ClothLabelCutWarehouseActivity");
        System.setProperty("wellavo.scan.code", a.label("红色切匹切米", "3", "10")); app.tap("btn_scan");
        p("cut warehouse after scan");
        try { app.tap("et_volume_num"); p("cut screen"); } catch (Exception e) { System.out.println(e); }
        app.tap("tv_set"); p("printer set");
        app.tap("tv_pair_device1"); app.tap("N41\n00:11:22:33:44:55"); app.waitFor(1500); p("printer set after pick");
        app.tap("btn_print"); p("cut after set");
        app.tap("scan_cut"); p("after scan_cut");
        app.waitFor(500);
        android.support.v7.widget.RecyclerView rv = app.top().findViewById(com.wellavo.main.R.id.tv_information);
        System.out.println("RV h=" + rv.getHeight() + " n=" + rv.getChildCount() + " adapter=" + rv.getAdapter().getItemCount() + " vis=" + rv.isShown());
        ((android.widget.EditText) rv.getChildAt(0).findViewById(com.wellavo.main.R.id.scan_number)).setText("4");
        app.settle(); p("after typing");
        app.tap("btn_Printing"); app.waitFor(4000); p("after printing");
        for (File f : out.listFiles()) System.out.println("FILE " + f.getName() + " " + f.length());
    }
}
