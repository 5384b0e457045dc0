/*
 * Handles the unbind request. A success resets the WeChat display through updateWxBindingUi(false,
 * "", true).
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class UnbindPlatformCallback extends ResultCallback<CommonResult> {
  final BindPlatformActivity activity;

  UnbindPlatformCallback(BindPlatformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    // Progress is hidden in onFinish after the base handling rather than in onSuccess.
    super.onFinish();
    this.activity.dismissProgress();
  }

  @Override
  public void onSuccess(CommonResult result) {
    this.activity.updateWxState(false, "", true);
  }
}
