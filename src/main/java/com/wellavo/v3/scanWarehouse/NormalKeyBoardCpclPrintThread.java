/*
 * Background thread that prints the cached label through the CPCL PrinterHelper for
 * NormalKeyBoardActivity. It loads templateCache.jpg, sets a print area as tall as the bitmap,
 * draws the bitmap at the origin, then sends Form and Print.
 */
package com.wellavo.v3.scanWarehouse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import cpcl.PrinterHelper;

class NormalKeyBoardCpclPrintThread extends Thread {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardCpclPrintThread(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.showToast("正在打印,请稍后...");
            Bitmap favoriteCache = BitmapFactory.decodeFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg");
            PrinterHelper.printAreaSize("0", "200", "200", "" + favoriteCache.getHeight(), "1");
            PrinterHelper.Expanded("0", "0", favoriteCache, 1);
            PrinterHelper.Form();
            int printResult = PrinterHelper.Print();
            // printing is cleared before the result is checked. A positive result continues
            // through printNext(); zero or less only shows a failure toast.
            activity.printing = false;
            if (printResult > 0) {
                activity.printNext();
            } else {
                activity.showToast("打印失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.printing = false;
            activity.showToast("打印失败");
        }
    }
}
