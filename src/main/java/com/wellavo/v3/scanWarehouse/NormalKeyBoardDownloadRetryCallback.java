/*
 * Download outcome handler for NormalKeyBoardActivity, the same as NormalKeyBoardDownloadCallback
 * except that onDone first prompts the user to choose a template style. A delivered bitmap sets
 * isSampleFlag and starts printLabels().
 */
package com.wellavo.v3.scanWarehouse;

import android.graphics.Bitmap;

import com.wellavo.interfacetool.listener.BitmapCallback;
import com.wellavo.utils.AppPreferences;

class NormalKeyBoardDownloadRetryCallback implements BitmapCallback {
    final NormalKeyBoardActivity activity;

    NormalKeyBoardDownloadRetryCallback(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmap(Bitmap sample) {
        activity.isSampleFlag = true;
        activity.printLabels();
    }

    @Override
    public void onDone() {
        activity.showToast("请选择模板样式");
        activity.isSampleFlag = false;
        // currentIndex is stored under alreadyPrintPos before branching. With 3, preparePrint
        // restarts at 3 using the same isPrintingAll; with 0, only a reselect toast appears.
        AppPreferences.put("alreadyPrintPos", Integer.valueOf(activity.currentIndex));
        if (activity.currentIndex != 0) {
            activity.showToast("下载标签失败，正在尝试重新下载...");
            activity.preparePrint(activity.isPrintingAll, activity.currentIndex);
        } else {
            activity.showToast("下载标签失败，请尝试重新选择样式");
        }
    }
}
