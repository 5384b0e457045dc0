/*
 * Prints the cached template image on an HPRT TSPL printer off the main thread, reporting progress
 * and the result through toasts.
 */
package com.wellavo.v3;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import android.graphics.BitmapFactory;
import android.os.Environment;

class PrinterHprtPrintThread extends Thread {
  final PrinterDetailPackingListPreviewByWebActivity activity;

  PrinterHprtPrintThread(PrinterDetailPackingListPreviewByWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      this.activity.showToast("正在打印,请稍后...");
      String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg";

      // This is integer division, so an image 803 pixels high gives 100.
      int areaHeight = BitmapFactory.decodeFile(imagePath).getHeight() / 8;
      // A result of -1 means the printer is no longer connected
      int result = HPRTPrinterHelper.printAreaSize("100", areaHeight + "");
      if (result == -1) {
        this.activity.showToast("连接断开");
        return;
      }
      // The first call doubles as the connection check, and this second call sets the area the
      // print then uses.
      HPRTPrinterHelper.printAreaSize("75", areaHeight + "");
      HPRTPrinterHelper.CLS();
      HPRTPrinterHelper.Density("15");
      result = HPRTPrinterHelper.printImage("10", "0", imagePath, true);
      HPRTPrinterHelper.Print("1", "1");
      // Success is judged only by printImage's result, and Print runs whatever that result was.
      if (result > 0)
        this.activity.showToast("打印成功");
      else
        this.activity.showToast("打印失败");
    } catch (Exception e) {
      // Any exception, including one from a null bitmap returned by decodeFile, ends in the
      // failure toast.
      this.activity.showToast("打印失败");
    }
  }
}
