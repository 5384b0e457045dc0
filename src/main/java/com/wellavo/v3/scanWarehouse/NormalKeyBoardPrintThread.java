/*
 * Background thread that prints the cached templateCache.jpg through the activity's zplPrinter:
 * it calls start, draws the bitmap at offset 20,10, then calls end.
 */
package com.wellavo.v3.scanWarehouse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

class NormalKeyBoardPrintThread extends Thread {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardPrintThread(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.showToast("正在打印,请稍后...");
            Bitmap favoriteCache = BitmapFactory.decodeFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile().getAbsolutePath() + "/templateCache/templateCache.jpg");
            activity.zplPrinter.start();
            activity.zplPrinter.printBitmap("20", "10", favoriteCache);
            // printing is cleared whatever end() returns. A positive value moves on through
            // printNext(), and anything else shows a failure toast.
            int printResult = activity.zplPrinter.end();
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
