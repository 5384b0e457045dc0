/*
 * Handles the reply to the scan-login check. A successful reply changes nothing, so the confirm
 * and cancel buttons stay as they are laid out.
 */
package com.wellavo.v3.QRenter;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class QRLoginCallback extends ResultCallback<CommonResult> {
  final QREnterActivity activity;
  QRLoginCallback(QREnterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CommonResult commonResult) {

  }
}
