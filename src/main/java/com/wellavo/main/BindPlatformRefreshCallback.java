/*
 * On a successful request, calls BindPlatformActivity.logCurrentMethod(); other outcomes are left
 * to CommonResultCallback.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.net.CommonResultCallback;

class BindPlatformRefreshCallback extends CommonResultCallback<CommonResult> {
  final BindPlatformActivity activity;

  BindPlatformRefreshCallback(BindPlatformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CommonResult result) {
    this.activity.logCurrentMethod();
  }
}
