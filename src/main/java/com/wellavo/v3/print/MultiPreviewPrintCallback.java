/*
 * Implements BitmapCallback for PrinterMultiPreviewActivity with empty onBitmap and onFinish bodies,
 * so neither event changes any activity state.
 */
package com.wellavo.v3.print;

import android.graphics.Bitmap;

import com.wellavo.interfacetool.listener.BitmapCallback;

class MultiPreviewPrintCallback implements BitmapCallback {
  final PrinterMultiPreviewActivity activity;

  MultiPreviewPrintCallback(PrinterMultiPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBitmap(Bitmap p0) {

  }

  @Override
  public void onFinish() {

    }
}
