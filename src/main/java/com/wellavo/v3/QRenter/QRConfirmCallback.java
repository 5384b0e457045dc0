/*
 * Handles a successful login confirmation by updating QREnterActivity's bound views directly, so
 * it has to run while those bindings are still in place.
 */
package com.wellavo.v3.QRenter;

import android.view.View;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class QRConfirmCallback extends ResultCallback<CommonResult> {
  final QREnterActivity activity;
  QRConfirmCallback(QREnterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CommonResult commonResult) {
    // Hiding the buttons and the first reminder leaves remind2 as the only visible result.
    activity.btnConfirmLogin.setVisibility(View.INVISIBLE);
    activity.btnCancelLogin.setVisibility(View.INVISIBLE);
    activity.remind1.setVisibility(View.INVISIBLE);
    activity.remind2.setText("登入成功");
  }
}
