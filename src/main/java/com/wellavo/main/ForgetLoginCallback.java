/*
 * Callback for the login that follows a reset. It stores the returned authorization, user id, name
 * and avatar, plus the captured phone, in preferences, then opens the v3 or v2 main screen and
 * finishes.
 */
package com.wellavo.main;

import com.wellavo.model.LoginResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v2.MainV2Activity;

class ForgetLoginCallback extends ResultCallback<LoginResult> {
    private final ForgetActivity activity;
    private final String phone;

    ForgetLoginCallback(ForgetActivity activity, String phone) {

        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(LoginResult result) {
        AppPreferences.put("mAuthorization", result.getAuthorization());
        AppPreferences.put("mUserId", result.getUserId());
        AppPreferences.put("mUserName", result.getUserName());
        AppPreferences.put("mAvatar", result.getAvatar());
        AppPreferences.put("mPhone", phone);
        // All preference values are written before the main screen is started, and the v3 flag
        // alone chooses between the two main activities.
        if (AppContext.isFakeV3()) {
            activity.startActivityTo(com.wellavo.v3.MainActivity.class);
        } else {
            activity.startActivityTo(MainV2Activity.class);
        }
        activity.finish();

    }
}
