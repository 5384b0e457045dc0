/*
 * Shows a publish-success toast when the basket save request succeeds. Failures go to
 * CommonResultCallback's own handling, since only onSuccess is overridden.
 */
package com.wellavo.v3;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.CommonResult;

class BasketSaveCallback extends ResultCallback<CommonResult> {
  final BasketActivity activity;

  BasketSaveCallback(BasketActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CommonResult data) {
    activity.showToast("发布成功!");
  }
}
