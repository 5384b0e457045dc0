/*
 * Acts on the result of an update check. When a newer version exists, it records whether the
 * update is mandatory and asks the user to update. Otherwise it shows a toast saying the app is
 * already current.
 */
package com.wellavo.v3;

import com.wellavo.model.UpdateResult;
import com.wellavo.network.ResultCallback;

class PersonalUpdateCheckCallback extends ResultCallback<UpdateResult> {
  final PersonalActivity activity;

  PersonalUpdateCheckCallback(PersonalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(UpdateResult updateResult) {
    if (updateResult.getHasNewVersion() == 1) {
      boolean mustUpdate;
      if (updateResult.getHaveToUpdate() == 1) {
        mustUpdate = true;
      } else {
        mustUpdate = false;
      }
      // Only a value of exactly 1 marks the update as mandatory. The flag stays on the activity,
      // where the cancel listeners read it later.
      this.activity.forceUpdate = mustUpdate;

      this.activity.showConfirmDialog("检测到有新的版本,是否更新?", "确定", new PersonalUpdateDialogListener(this, updateResult), this.activity.forceUpdate ? "退出" : "取消", new PersonalUpdateCancelListener(this));
    }
    else
    {
      this.activity.showToast("当前已是最新版本!");
    }
  }

  @Override
  public void handleBusinessError(String businessCode, String businessMsg, UpdateResult updateResult) {
  }
}
