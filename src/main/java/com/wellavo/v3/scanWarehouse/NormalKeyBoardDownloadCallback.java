/*
 * Receives the outcome of a label image download for NormalKeyBoardActivity; a delivered bitmap
 * sets labelReady and starts printLabel().
 */
package com.wellavo.v3.scanWarehouse;

import android.graphics.Bitmap;

import com.wellavo.interfacetool.listener.BitmapCallback;
import com.wellavo.utils.AppPreferences;

class NormalKeyBoardDownloadCallback implements BitmapCallback {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardDownloadCallback(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmap(Bitmap sample) {
        activity.labelReady = true;
        activity.printLabel();
    }

    /**
     * The failure path: labelReady is cleared and lastPrintIndex is saved under alreadyPrintPos. A
     * nonzero index, such as 4, retries printLabelAt from 4, while index 0 only asks the user to
     * reselect a style.
     */
    @Override
    public void onFinish() {
        activity.labelReady = false;
        AppPreferences.put("alreadyPrintPos", Integer.valueOf(activity.lastPrintIndex));
        if (activity.lastPrintIndex != 0) {
            activity.showToast("下载标签失败，正在尝试重新下载...");
            activity.printLabelAt(activity.printingAll, activity.lastPrintIndex);
        } else {
            activity.showToast("下载标签失败，请尝试重新选择样式");
        }
    }
}
