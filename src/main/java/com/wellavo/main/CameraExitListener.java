/*
 * Dialog button handler that finishes CameraActivity, whichever button index is passed in.
 */
package com.wellavo.main;

import android.content.DialogInterface;

class CameraExitListener implements DialogInterface.OnClickListener {
  final CameraActivity activity;

  CameraExitListener(CameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.finish();
  }
}
