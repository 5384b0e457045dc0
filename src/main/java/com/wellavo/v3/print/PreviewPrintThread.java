/*
 * Prints the cached template image for PrinterPreviewActivity through HPRTPrinterHelper off the
 * main thread. It decodes the image to test the connection, then prints from the file path with
 * the copy count typed into etPrintNum, and reports the result by toast.
 */
package com.wellavo.v3.print;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

class PreviewPrintThread extends Thread {
  final PrinterPreviewActivity activity;

  PreviewPrintThread(PrinterPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
        activity.showToast("正在打印,请稍后...");

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg";
        //判断联机4
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // The bitmap is decoded here only to size the first call: a 400-pixel-tall image gives
        // "50". A missing file makes decodeFile return null, so getHeight throws and the catch
        // shows the failure toast.
        int status = HPRTPrinterHelper.printAreaSize("100", bitmap.getHeight() / 8 + "");

        if (status == -1) {
            activity.showToast("连接断开");
            return;
        }


        // The print area is fixed at "75" by "50" here, so unlike the multi-preview thread it does
        // not change with the image.
        HPRTPrinterHelper.printAreaSize("75", "50");
        HPRTPrinterHelper.CLS();
        HPRTPrinterHelper.Density("15");
        //判断连接(结束)4

        int printResult = HPRTPrinterHelper.printImage("10", "0", path, true);
        // The copy count is the EditText's text passed unchanged, so typing 3 sends "3".
        HPRTPrinterHelper.Print(activity.etPrintNum.getText().toString(), "1");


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
