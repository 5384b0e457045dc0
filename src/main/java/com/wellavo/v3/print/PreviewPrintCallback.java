/*
 * Implements BitmapCallback for PrinterPreviewActivity with empty onBitmap and onFinish bodies, so
 * the delivered bitmap and the completion call change nothing.
 */
package com.wellavo.v3.print;

import android.graphics.Bitmap;

import com.wellavo.interfacetool.listener.BitmapCallback;

class PreviewPrintCallback implements BitmapCallback {
  final PrinterPreviewActivity activity;

  PreviewPrintCallback(PrinterPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBitmap(Bitmap p0) {

  }

  @Override
  public void onFinish() {

    }
}
