/*
 * Ends the edit request by hiding progress in every outcome. On success it shows a toast, reports
 * RESULT_OK to the calling screen and finishes InvitationEditActivity.
 */
package com.wellavo.v3;

import android.app.Activity;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.CommonResult;

class InvitationEditCallback extends ResultCallback<CommonResult> {
  final InvitationEditActivity activity;

  InvitationEditCallback(InvitationEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    super.onComplete();
    activity.hideProgressAsync();
  }

  @Override
  public void onSuccess(CommonResult data) {
    activity.showToast("修改成功");
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
