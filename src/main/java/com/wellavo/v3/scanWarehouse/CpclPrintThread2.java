/*
 * Background thread that prints the cached template image through the CPCL PrinterHelper. It sizes
 * the print area from the image height, places the image at the origin and sends the form and
 * print commands. A positive Print result goes to printNext.
 */
package com.wellavo.v3.scanWarehouse;

import android.graphics.BitmapFactory;
import android.os.Environment;

import cpcl.PrinterHelper;

class CpclPrintThread2 extends Thread {
    final ClothLabelCutActivity activity;

    CpclPrintThread2(ClothLabelCutActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            activity.showToast("正在打印,请稍后...");
            //根据图片的尺寸设置标签纸的大小
            final String bitmapPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg";
            // If the file cannot be decoded, decodeFile returns null, getHeight throws, and the
            // catch shows a failure toast and resets isPrinting.
            PrinterHelper.printAreaSize("0", "200", "200", String.valueOf(BitmapFactory.decodeFile(bitmapPath).getHeight()), "1");
            //开始绘图，然后加入一张图片，再结束绘图
            PrinterHelper.Expanded("0", "0", bitmapPath);

            PrinterHelper.Form();
            // Only a positive result counts as printed; zero or negative shows a failure toast.
            int result = PrinterHelper.Print();
            if (result > 0) {
                activity.printNext();
            } else {
                activity.showToast("打印失败");
            }
            activity.isPrinting = false;
        } catch (Exception e) {
            e.printStackTrace();
            activity.showToast("打印失败");
            activity.isPrinting = false;
        }
    }
}
