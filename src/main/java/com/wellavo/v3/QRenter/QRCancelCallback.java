/*
 * Handles the reply to a cancelled scan login. Success does nothing, which fits the activity
 * having finished when it sent the request.
 */
package com.wellavo.v3.QRenter;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class QRCancelCallback extends ResultCallback<CommonResult> {
  final QREnterActivity activity;
  QRCancelCallback(QREnterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CommonResult commonResult) {

  }
}
