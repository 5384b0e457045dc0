/*
 * Receives the outcome of a label image download for NormalKeyBoardActivity; a delivered bitmap
 * sets isSampleFlag and starts printLabels().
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
        activity.isSampleFlag = true;
        activity.printLabels();
    }

    /**
     * The failure path: isSampleFlag is cleared and currentIndex is saved under alreadyPrintPos. A
     * nonzero index, such as 4, retries preparePrint from 4, while index 0 only asks the user to
     * reselect a style.
     */
    @Override
    public void onDone() {
        activity.isSampleFlag = false;
        AppPreferences.put("alreadyPrintPos", Integer.valueOf(activity.currentIndex));
        if (activity.currentIndex != 0) {
            activity.showToast("下载标签失败，正在尝试重新下载...");
            activity.preparePrint(activity.isPrintingAll, activity.currentIndex);
        } else {
            activity.showToast("下载标签失败，请尝试重新选择样式");
        }
    }
}
