/*
 * Reacts to the template bitmap download. When a bitmap arrives, it shows a progress toast and
 * calls printLabel on the activity (NormalKeyBoardActivity). onFinish only shows a toast saying the download failed.
 */
package com.wellavo.v3.scanWarehouse;

import android.graphics.Bitmap;

import com.wellavo.interfacetool.listener.BitmapCallback;

class TemplateDownloadListener implements BitmapCallback {
    final NormalKeyBoardActivity activity;

    TemplateDownloadListener(NormalKeyBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        activity.showToast("正在下载标签,请稍后...");
        activity.printLabel();
    }

    @Override
    public void onFinish() {
        activity.showToast("下载失败，请重新选择标签样式");
    }
}
