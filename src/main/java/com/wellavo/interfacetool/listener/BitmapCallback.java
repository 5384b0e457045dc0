/*
 * Callback that delivers a bitmap, with a separate onFinish signal.
 */
package com.wellavo.interfacetool.listener;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
    void onFinish();
}
