/*
 * Background thread that prints the cached template image through the cpcl PrinterHelper, using
 * copies as the quantity. It reads templateCache.jpg from the public Pictures folder and sets a
 * print area as tall as the image. It then places the image at the origin, forms the page, and
 * shows a toast that depends on Print's return value.
 */
package com.wellavo.v3.scanWarehouse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import cpcl.PrinterHelper;

class CpclPrintThread extends Thread {
    final ClothLabelPrinterSetActivity activity;
    final String copies;

    CpclPrintThread(ClothLabelPrinterSetActivity activity, String copies) {
        this.activity = activity;
        this.copies = copies;
    }

    @Override
    public void run() {
        try {
            this.activity.showToast("正在打印,请稍后...");

            String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).
                    getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg";
            Bitmap bmobj = BitmapFactory.decodeFile(imagePath);
            int height = bmobj.getHeight();
            // The height comes from the decoded bitmap: for example, a 480 pixel tall image gives
            // an area height of "480". All size values are passed as strings.
            PrinterHelper.printAreaSize("0", "200", "200", height + "", this.copies);
            PrinterHelper.Expanded("0", "0", imagePath);
            PrinterHelper.Form();
            if (PrinterHelper.Print() > 0) {
                this.activity.showToast("打印成功");
            } else {
                this.activity.showToast("打印失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.showToast("打印失败");
        }
    }
}
