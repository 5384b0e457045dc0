/*
 * Tracks in the activity's labelReady flag whether a label bitmap is ready: onBitmap sets the flag
 * true and onFinish clears it.
 */
package com.wellavo.v3;

import android.graphics.Bitmap;

import com.wellavo.interfacetool.listener.BitmapCallback;

class PrinterPrintCallback implements BitmapCallback {
  final PrinterDetailPackingListPreviewByWebActivity printerUtil;

  PrinterPrintCallback(PrinterDetailPackingListPreviewByWebActivity printerUtil) {
    this.printerUtil = printerUtil;
  }

  @Override
  public void onBitmap(Bitmap bitmap) {
    // The bitmap itself is not stored; only the flag records that one arrived.
    this.printerUtil.labelReady = true;
  }

  @Override
  public void onFinish() {
    this.printerUtil.labelReady = false;
  }
}
