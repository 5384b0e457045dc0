/*
 * Handles the default-company response for WelcomeActivity. On success it stores the company id
 * and name when both are present, then opens the v3 or v2 main screen depending on
 * AppInitializer.isV3Version() and finishes. On error it shows the message and, for code "401",
 * clears the stored preferences and returns to login.
 */
package com.wellavo.main;

import android.text.TextUtils;

import com.wellavo.model.DefaultCompany;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v2.MainV2Activity;

/**
 * @description 获取默认公司
 */
class DefaultCompanyCallback2 extends ResultCallback<DefaultCompany> {
    final WelcomeActivity activity;

    DefaultCompanyCallback2(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorCode, String locaMsg, DefaultCompany defaultCompany) {
        activity.showToast(locaMsg);
        // Only "401" leaves the welcome screen; any other error code shows the toast and the
        // activity stays open.
        if (errorCode.equals("401")) {
            AppPreferences.clearUserData();
            activity.startActivityTo(LoginActivity.class);
            activity.finish();
        }
    }

    @Override
    public void onSuccess(DefaultCompany defaultCompany) {
        if (defaultCompany.getCompanyId() != 0 && !TextUtils.isEmpty(defaultCompany.getCompanyName())) {
            AppPreferences.put("mDefaultCompanyId", Long.valueOf(defaultCompany.getCompanyId()));
            AppPreferences.put("mDefaultCompanyName", (Object) defaultCompany.getCompanyName());
        }
        if (AppContext.isFakeV3()) {
            activity.startActivityTo(com.wellavo.v3.MainActivity.class);
        } else {
            activity.startActivityTo(MainV2Activity.class);
        }
        activity.finish();
    }
}
