/*
 * Background thread that prints the cached label image on an HPRT TSPL printer for
 * NormalKeyBoardActivity. It reads templateCache.jpg from the public Pictures directory, sets the
 * print area, clears the buffer, sets density, sends the image and prints. A positive image result
 * moves on through activity.printNext(); any other result or an exception shows a failure toast.
 */
package com.wellavo.v3.scanWarehouse;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

class NormalKeyBoardDirectPrintThread extends Thread {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardDirectPrintThread(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.showToast("正在打印,请稍后...");
            String strPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg";
            Bitmap templateCache = BitmapFactory.decodeFile(strPath);
            // Area height is the bitmap height divided by 8 using integer division; for example, a
            // 480-pixel-tall image gives 60.
            int printCount = templateCache.getHeight() / 8;
            // A return of -1 is taken as a lost connection, and the thread ends before anything is
            // sent.
            if (HPRTPrinterHelper.printAreaSize("100", "" + printCount) == -1) {
                activity.showToast("连接断开");
                activity.printing = false;
                return;
            }

            HPRTPrinterHelper.printAreaSize("75", "" + printCount);
            HPRTPrinterHelper.CLS();
            HPRTPrinterHelper.Density("15");
            int printResult = HPRTPrinterHelper.printImage("0", "0", strPath, true);
            HPRTPrinterHelper.Print("1", "1");
            if (printResult > 0) {
                activity.printNext();
            } else {
                activity.showToast("打印失败");
            }
            activity.printing = false;
        } catch (Exception e) {
            activity.showToast("打印失败");
            activity.printing = false;
        }
    }
}
