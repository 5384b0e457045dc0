/*
 * Finishes sign-out after the server confirms it. It ends the analytics profile, wipes local
 * preferences and cached data, and opens the login screen.
 */
package com.wellavo.v2;

import android.content.Intent;

import com.wellavo.function.AppManager;
import com.wellavo.main.LoginActivity;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.umeng.analytics.MobclickAgent;

class PersonalSignOutCallback extends ResultCallback<CommonResult> {

    final PersonalV2Fragment fragment;

    PersonalSignOutCallback(PersonalV2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This runs only on success, so a failed sign-out request leaves local data untouched.
     */
    @Override
    public void onSuccess(CommonResult result) {
        //打点
        MobclickAgent.onProfileSignOff();
        // Both clears run before the login screen is launched, so that screen starts with stored
        // preferences already gone.
        AppPreferences.clearUserData();
        AppManager.finishAll();
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }
}
