/*
 * After a successful submit, shows a toast and reloads the whole order detail. The screen is
 * refreshed from the server, not patched locally.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class CompleteSubmitCallback extends ResultCallback<CommonResult> {
  final productionProcessCompleteDetailActivity activity;

  CompleteSubmitCallback(final productionProcessCompleteDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(final CommonResult data) {
    this.activity.showToast("提交成功");
    this.activity.loadDetail();
  }
}
