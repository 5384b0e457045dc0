/*
 * Background thread that prints the cached template image through the TSPL HPRTPrinterHelper. It
 * sizes the label from the image height and reports the printImage result to the activity. Any
 * exception shows a failure toast.
 */
package com.wellavo.v3.scanWarehouse;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

class HprtPrintThread2 extends Thread {
    final ClothLabelCutActivity activity;

    HprtPrintThread2(ClothLabelCutActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            activity.showToast("正在打印,请稍后...");
            final String bitmapPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg";

            Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath);
            int bitmapHeight = bitmap.getHeight();
            // Integer division: a 640-pixel-high image gives 80, and 645 also gives 80.
            int labelHeight = bitmapHeight / 8;
            // This first printAreaSize call also serves as a connection check: -1 shows a
            // disconnect toast, clears isPrinting and returns.
            if (HPRTPrinterHelper.printAreaSize("100", labelHeight + "") == -1) {
                activity.showToast("连接断开");
                activity.isPrinting = false;
                return;
            }
            // The area is set again with 75 before the buffer is cleared, density is set and the
            // image is drawn.
            HPRTPrinterHelper.printAreaSize("75", labelHeight + "");
            HPRTPrinterHelper.CLS();
            HPRTPrinterHelper.Density("15");
            int result = HPRTPrinterHelper.printImage("10", "0", bitmapPath, true);

            HPRTPrinterHelper.Print("1", "1");
            // Success is judged from printImage; the return value of Print is not checked.
            if (result > 0) {
                activity.printNext();
            } else {
                activity.showToast("打印失败");
            }
            activity.isPrinting = false;
        } catch (Exception e) {
            activity.isPrinting = false;
            activity.showToast("打印失败");
        }
    }
}
