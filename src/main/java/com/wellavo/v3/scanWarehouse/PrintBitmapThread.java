/*
 * Background thread that prints the cached template image through the activity's labelPrinter. It
 * decodes templateCache.jpg from the public Pictures folder, calls start, and sends the bitmap
 * once per copy at position 20,10. It then calls end and shows a toast based on whether end
 * returned a positive value.
 */
package com.wellavo.v3.scanWarehouse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

class PrintBitmapThread extends Thread {
    final ClothLabelPrinterSetActivity activity;
    final String copies;

    PrintBitmapThread(ClothLabelPrinterSetActivity activity, String copies) {
        this.activity = activity;
        this.copies = copies;
    }

    @Override
    public void run() {
        boolean started = false;
        try {
            this.activity.showToast("正在打印,请稍后...");

            String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).
                    getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg";
            Bitmap bmobj = BitmapFactory.decodeFile(imagePath);
            this.activity.labelPrinter.start();
            started = true;
            // copies is parsed again on every loop check, so "3" sends three bitmaps. A
            // non-numeric value throws NumberFormatException after start has run, and the catch
            // then calls end and reports the failure.
            for (int i = 0; i < Integer.parseInt(this.copies); i++) {
                this.activity.labelPrinter.printBitmap("20", "10", bmobj);
            }
            if (this.activity.labelPrinter.end() > 0) {
                this.activity.showToast("打印成功");
            } else {
                this.activity.showToast("打印失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (started) {
                try {
                    this.activity.labelPrinter.end();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            this.activity.showToast("打印失败");
        }
    }
}
