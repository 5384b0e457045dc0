/*
 * Prints the cached template image for PrinterMultiPreviewActivity on a background thread through
 * HPRTPrinterHelper. It reads the image from the public Pictures folder, checks the connection
 * through the first printAreaSize call, sets the area and density, and prints the image. The
 * outcome is reported by toast.
 */
package com.wellavo.v3.print;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

class MultiPreviewPrintThread extends Thread {
  final PrinterMultiPreviewActivity activity;

  MultiPreviewPrintThread(PrinterMultiPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
        activity.showToast("正在打印,请稍后...");

        // decodeFile returns null when the file is missing or unreadable. getHeight then throws,
        // and the catch reports a print failure.
        Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg");

        // The height argument is the image height in pixels divided by 8 as text; an
        // 800-pixel-tall image gives "100". A status of -1 ends the run with a disconnected toast.
        int status = HPRTPrinterHelper.printAreaSize("100", bitmap.getHeight() / 8 + "");

        if (status == -1) {
            activity.showToast("连接断开");
            return;
        }

        // The height is basketNum times 52, so three baskets give "156".
        HPRTPrinterHelper.printAreaSize("75", activity.basketNum * 52 + "");
        HPRTPrinterHelper.CLS();
        HPRTPrinterHelper.Density("15");
        int printResult = HPRTPrinterHelper.printImage("10", "0", bitmap, true, true);
        HPRTPrinterHelper.Print("1", "1");


        // Success is judged only by printImage's return value being positive. Print's own result
        // is not checked.
        if (printResult > 0) {
            activity.showToast("打印成功");
        } else {
            activity.showToast("打印失败");
        }
    } catch (Exception e) {
        activity.showToast("打印失败");
    }
  }
}
