/*
 * Handles the avatar upload result. On success, it saves the returned URL in activity.avatarUrl and
 * the "mAvatar" preference, sends an AvatarChangedEvent through the default EventBus, and then
 * submits the card with submitUserInfo.
 */
package com.wellavo.main;

import com.wellavo.model.UploadAvatarResult;
import com.wellavo.event.AvatarUpdateEvent;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传名片头像的回调事件
 */
class UserInfoAvatarCallback extends ResultCallback<UploadAvatarResult> {

    final UserInfoUpdateActivity activity;

    UserInfoAvatarCallback(UserInfoUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleBusinessError(final String code, String desc, UploadAvatarResult result) {
        super.handleBusinessError(code, desc, result);
        // On a business error submitUserInfo is never reached, so the progress is hidden here
        // instead of in UserInfoUpdateCallback.
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(UploadAvatarResult result) {
        activity.avatarUrl = result.getAvatarUrl();
        AppPreferences.put("mAvatar", (Object) activity.avatarUrl);
        EventBus.getDefault().post(new AvatarUpdateEvent());
        // Runs after avatar is assigned, so UserInfoUpdateCallback later writes this new URL to
        // preferences.
        activity.updateUserInfo();
    }
}
