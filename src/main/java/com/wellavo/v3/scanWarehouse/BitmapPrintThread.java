/*
 * Background thread that prints the cached template image on the activity's zplPrinter. It calls
 * start, draws the bitmap at offset 20,10 and calls end, whose return value decides success.
 */
package com.wellavo.v3.scanWarehouse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

class BitmapPrintThread extends Thread {
    final ClothLabelCutActivity activity;

    BitmapPrintThread(ClothLabelCutActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            activity.showToast("正在打印,请稍后...");
            final String bitmapPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES)
                    .getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg";
            Bitmap bm = BitmapFactory.decodeFile(bitmapPath);

            // start, printBitmap and end form one job in this order; an exception anywhere resets
            // isPrinting and is reported as a failure.
            activity.zplPrinter.start();

            activity.zplPrinter.printBitmap("20", "10", bm);
            int result = activity.zplPrinter.end();
            // isPrinting is cleared before the result is reported, so printNext already sees it
            // false.
            activity.isPrinting = false;
            if (result > 0) {
                activity.printNext();
            } else {
                activity.showToast("打印失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.isPrinting = false;
            activity.showToast("打印失败");
        }
    }
}
