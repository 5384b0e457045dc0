/*
 * Completes a card update. onComplete hides the progress. On success it shows a toast, saves the
 * name from etName and the current avatar under "mUserName" and "mAvatar", and then finishes the
 * activity.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

/**
 * 更新名片的网络数据回调事件
 */
class UserInfoUpdateCallback extends ResultCallback<CommonResult> {

    final UserInfoUpdateActivity activity;

    UserInfoUpdateCallback(UserInfoUpdateActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("名片修改成功");

        AppPreferences.put("mUserName", (Object) activity.getEditTrimmedText(activity.etName));
        // Writes activity.avatar, which holds the uploaded URL when UserInfoAvatarCallback ran
        // first in the chain.
        AppPreferences.put("mAvatar", (Object) activity.avatarUrl);
        activity.finish();
    }
}
