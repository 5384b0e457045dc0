/*
 * Links bitmap rendering to the activity's print flags. When a bitmap arrives, it sets isImageReady
 * and calls printLabel. When rendering is done, it resets both isImageReady and isPrinting.
 */
package com.wellavo.v3.scanWarehouse;

import android.graphics.Bitmap;

import com.wellavo.interfacetool.listener.BitmapCallback;

class PrintStateListener implements BitmapCallback {

    final ClothLabelCutActivity activity;

    PrintStateListener(ClothLabelCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        activity.isImageReady = true;
        activity.printLabel();
    }

    @Override
    public void onFinish() {
        activity.isImageReady = false;
        activity.isPrinting = false;
    }
}
