/*
 * Handles the server's answer to a login with a WeChat code. When isBind is 1, it records the
 * sign-in with Umeng under the "wx" provider, stores the token and profile in PrefsStore and lets
 * the activity continue. No phone number is stored on this path. Any other isBind value shows a
 * toast and opens BindPhoneActivity so the account can be bound first.
 */
package com.wellavo.main;

import android.os.Bundle;

import com.wellavo.model.PlatformLoginResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.umeng.analytics.MobclickAgent;

class PlatformLoginCallback extends ResultCallback<PlatformLoginResult> {
    final LoginActivity activity;
    final String platCode;

    PlatformLoginCallback(LoginActivity activity, String platCode) {
        this.activity = activity;
        this.platCode = platCode;
    }

    @Override
    public void onSuccess(PlatformLoginResult twLoginResult) {
        if (twLoginResult.getIsBind() == 1) {
            MobclickAgent.onProfileSignIn(String.valueOf(twLoginResult.getUserId()), "wx");
            AppPreferences.put("mAuthorization", (Object) twLoginResult.getAuthorization());
            AppPreferences.put("mUserId", Long.valueOf(twLoginResult.getUserId()));
            AppPreferences.put("mUserName", (Object) twLoginResult.getUserName());
            AppPreferences.put("mAvatar", (Object) twLoginResult.getAvatar());

            activity.afterLogin();
        } else {
            activity.showToast("请先绑定手机号");
            // The bundle carries the original platCode and the platform's unionId, nickname and
            // avatar, so the bind screen can finish the login; platType is fixed at 1 here.
            Bundle bundle = new Bundle();
            bundle.putString("platCode", platCode);
            bundle.putInt("platType", 1);
            bundle.putString("unionId", twLoginResult.getUnionId());
            bundle.putString("nickName", twLoginResult.getUserName());
            bundle.putString("headImgUrl", twLoginResult.getAvatar());
            activity.startActivityTo(BindPhoneActivity.class, bundle);
        }
    }
}
