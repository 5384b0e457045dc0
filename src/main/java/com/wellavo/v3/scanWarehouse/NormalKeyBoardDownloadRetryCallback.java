/*
 * Download outcome handler for NormalKeyBoardActivity, the same as NormalKeyBoardDownloadCallback
 * except that onFinish first prompts the user to choose a template style. A delivered bitmap sets
 * labelReady and starts printLabel().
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
        activity.labelReady = true;
        activity.printLabel();
    }

    @Override
    public void onFinish() {
        activity.showToast("请选择模板样式");
        activity.labelReady = false;
        // lastPrintIndex is stored under alreadyPrintPos before branching. With 3, printLabelAt
        // restarts at 3 using the same printingAll; with 0, only a reselect toast appears.
        AppPreferences.put("alreadyPrintPos", Integer.valueOf(activity.lastPrintIndex));
        if (activity.lastPrintIndex != 0) {
            activity.showToast("下载标签失败，正在尝试重新下载...");
            activity.printLabelAt(activity.printingAll, activity.lastPrintIndex);
        } else {
            activity.showToast("下载标签失败，请尝试重新选择样式");
        }
    }
}
