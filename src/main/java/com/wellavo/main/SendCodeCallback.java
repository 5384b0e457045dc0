/*
 * Starts the activity's countDownTimer only from onSuccess, so the timer runs only after the
 * send-code request has succeeded.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class SendCodeCallback extends ResultCallback<CommonResult> {
  final BindPhoneActivity activity;

  SendCodeCallback(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CommonResult result) {
    this.activity.countDownTimer.start();
  }
}
