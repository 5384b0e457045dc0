/*
 * Handles a successful sign-out request in four steps. It ends the analytics profile session,
 * clears stored user data and finishes the activities through AppManager. Last, it opens
 * LoginActivity from the fragment.
 */
package com.wellavo.main;

import android.content.Intent;

import com.wellavo.function.AppManager;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.umeng.analytics.MobclickAgent;

class PersonalSignOutCallback extends ResultCallback<CommonResult> {
    final PersonalFragment fragment;

    PersonalSignOutCallback(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public void onSuccess(CommonResult commonResult) {
        MobclickAgent.onProfileSignOff();
        AppPreferences.clearUserData();
        AppManager.finishAll();
        // The login screen is started last, after finishAll, with the fragment's activity as the
        // context.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), LoginActivity.class));
    }
}
