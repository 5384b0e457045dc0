/*
 * Links bitmap rendering to the activity's print flags. When a bitmap arrives, it sets submitted
 * and calls printLabelByType. When rendering is done, it resets both submitted and printing.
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
        activity.submitted = true;
        activity.printLabelByType();
    }

    @Override
    public void onDone() {
        activity.submitted = false;
        activity.printing = false;
    }
}
