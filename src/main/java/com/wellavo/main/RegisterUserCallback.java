/*
 * Saves the signed-in user's details after registration succeeds and then opens the main screen.
 * It stores the authorization, user id, user name, avatar and the phone number passed to the
 * constructor in PrefsStore, then starts the v3 or v2 main activity depending on
 * AppInitializer.isV3Enabled.
 */
package com.wellavo.main;

import com.wellavo.model.Register;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v2.MainV2Activity;

class RegisterUserCallback extends ResultCallback<Register> {

    final RegisterActivity activity;
    final String phone;

    RegisterUserCallback(RegisterActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Register response) {
        // Every value is written before startActivityTo, so the stored values are already in place
        // when the next screen starts.
        AppPreferences.put("mAuthorization", (Object) response.getAuthorization());
        // The user id goes in as a Long; the other values are stored as objects.
        AppPreferences.put("mUserId", Long.valueOf(response.getUserId()));
        AppPreferences.put("mUserName", (Object) response.getUserName());
        AppPreferences.put("mAvatar", (Object) response.getAvatar());
        AppPreferences.put("mPhone", (Object) phone);
        if (AppContext.isFakeV3()) {
            activity.startActivityTo(com.wellavo.v3.MainActivity.class);
        } else {
            activity.startActivityTo(MainV2Activity.class);
        }
    }
}
