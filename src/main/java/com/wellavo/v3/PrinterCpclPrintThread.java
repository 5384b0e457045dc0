/*
 * Prints the cached template image on a CPCL printer off the main thread, sizing the print area
 * from the image's height.
 */
package com.wellavo.v3;

import android.graphics.BitmapFactory;
import android.os.Environment;

import cpcl.PrinterHelper;

class PrinterCpclPrintThread extends Thread {
  final PrinterDetailPackingListPreviewByWebActivity activity;

  PrinterCpclPrintThread(PrinterDetailPackingListPreviewByWebActivity paramPrinterDetailPackingListPreviewByWebActivity) {
    this.activity = paramPrinterDetailPackingListPreviewByWebActivity;
  }

  @Override
  public void run() {
    try {
      this.activity.showToast("正在打印,请稍后...");
      String str2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg";

      // decodeFile returns null for a missing or unreadable file. getHeight then throws, and the
      // catch below ends the attempt and tells the user that printing failed.
      String str1 = BitmapFactory.decodeFile(str2).getHeight() + "";
      PrinterHelper.printAreaSize("0", "200", "200", str1, "1");
      PrinterHelper.Expanded("0", "0", str2);
      PrinterHelper.Form();
      PrinterHelper.Print();
    } catch (Exception localException) {
      localException.printStackTrace();
      this.activity.showToast("打印失败");
    }
  }
}
