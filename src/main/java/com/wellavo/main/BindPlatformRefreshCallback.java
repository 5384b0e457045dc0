/*
 * On a successful request, calls BindPlatformActivity.loadPlatformInfo(); other outcomes are left
 * to CommonResultCallback.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class BindPlatformRefreshCallback extends ResultCallback<CommonResult> {
  final BindPlatformActivity activity;

  BindPlatformRefreshCallback(BindPlatformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CommonResult result) {
    this.activity.loadPlatformInfo();
  }
}
