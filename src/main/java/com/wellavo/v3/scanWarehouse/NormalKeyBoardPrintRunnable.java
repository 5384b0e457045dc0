/*
 * Posts a NormalKeyBoardPrintSuccessRunnable to the main Looper, so the print-success dialog is
 * built on the UI thread whatever thread runs this.
 */
package com.wellavo.v3.scanWarehouse;

import android.os.Handler;
import android.os.Looper;

class NormalKeyBoardPrintRunnable implements Runnable {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardPrintRunnable(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new NormalKeyBoardPrintSuccessRunnable(this));
    }
}
