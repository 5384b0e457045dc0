/*
 * Background thread that prints the cached template image with HPRTPrinterHelper, using copies as
 * the print count. It first sets a print area to check the connection, then sets the final area,
 * clears the buffer, sets density and sends the image before printing. Any exception shows the
 * failure toast.
 */
package com.wellavo.v3.scanWarehouse;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

class HprtPrintThread extends Thread {
    final ClothLabelPrinterSetActivity activity;
    final String copies;

    HprtPrintThread(ClothLabelPrinterSetActivity activity, String copies) {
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
            // Image height divided by 8 gives the print area height
            int height = bmobj.getHeight() / 8;
            // This first call doubles as a connection check. A result of -1 ends the thread with a
            // disconnect toast before anything else is sent.
            int tempResult = HPRTPrinterHelper.printAreaSize("100", height + "");
            if (tempResult == -1) {
                this.activity.showToast("连接断开");
                return;
            }
            // The area is set again with width 75 and the same height. For example, a 640 pixel
            // tall image gives a height of 80, sent as "80".
            tempResult = HPRTPrinterHelper.printAreaSize("75", height + "");
            HPRTPrinterHelper.CLS();
            HPRTPrinterHelper.Density("15");
            tempResult = HPRTPrinterHelper.printImage("10", "0", imagePath, true);
            HPRTPrinterHelper.Print(this.copies, "1");

            // The toast reflects printImage's result rather than Print's, because tempResult was
            // last assigned by printImage.
            if (tempResult > 0) {
                this.activity.showToast("打印成功");
            } else {
                this.activity.showToast("打印失败");
            }
        } catch (Exception e) {
            this.activity.showToast("打印失败");
        }
    }
}
