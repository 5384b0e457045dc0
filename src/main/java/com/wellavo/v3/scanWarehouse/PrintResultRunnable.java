/*
 * Moves the print success dialog onto the main thread by posting a PrintResultDialogRunnable to a
 * Handler bound to the main Looper. This lets it be triggered from a background thread.
 */
package com.wellavo.v3.scanWarehouse;

import android.os.Handler;
import android.os.Looper;

class PrintResultRunnable implements Runnable {
    final NormalKeyBoardActivity activity;

    PrintResultRunnable(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new PrintResultDialogRunnable(this));
    }
}
