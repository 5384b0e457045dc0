/*
 * Handles the result of a phone login. On success it stores the returned token, user id, name and
 * avatar, plus the phone number given to the constructor, in PrefsStore, signs the user in to
 * Umeng analytics, and then hands control back to the activity. On a business error it runs the
 * shared handling and then hides the progress indicator.
 */
package com.wellavo.main;

import com.wellavo.model.LoginResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.umeng.analytics.MobclickAgent;

class LoginResultCallback extends ResultCallback<LoginResult> {
    final LoginActivity activity;
    final String phone;

    LoginResultCallback(LoginActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void handleBusinessError(String errorCode, String errorMessage, LoginResult responseObj) {
        super.handleBusinessError(errorCode, errorMessage, responseObj);
        activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        AppPreferences.put("mAuthorization", (Object) loginResult.getAuthorization());
        AppPreferences.put("mUserId", Long.valueOf(loginResult.getUserId()));
        AppPreferences.put("mUserName", (Object) loginResult.getUserName());
        AppPreferences.put("mAvatar", (Object) loginResult.getAvatar());
        AppPreferences.put("mPhone", (Object) phone);

        MobclickAgent.onProfileSignIn(String.valueOf(loginResult.getUserId()));

        // Called last, so the values it may need are already in PrefsStore when the activity
        // continues.
        activity.afterLogin();
    }
}
