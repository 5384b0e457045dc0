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

  PrinterCpclPrintThread(PrinterDetailPackingListPreviewByWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      this.activity.showToast("正在打印,请稍后...");
      String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg";

      // decodeFile returns null for a missing or unreadable file. getHeight then throws, and the
      // catch below ends the attempt and tells the user that printing failed.
      String imageHeight = BitmapFactory.decodeFile(imagePath).getHeight() + "";
      PrinterHelper.printAreaSize("0", "200", "200", imageHeight, "1");
      PrinterHelper.Expanded("0", "0", imagePath);
      PrinterHelper.Form();
      PrinterHelper.Print();
    } catch (Exception e) {
      e.printStackTrace();
      this.activity.showToast("打印失败");
    }
  }
}
