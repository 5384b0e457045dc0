/*
 * After the sign-off request succeeds, ends the analytics profile, wipes stored preferences and
 * local data, and then opens LoginActivity.
 */
package com.wellavo.v3;

import android.content.Intent;

import com.wellavo.function.AppManager;
import com.wellavo.main.LoginActivity;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.umeng.analytics.MobclickAgent;

class PersonalSignOffCallback extends ResultCallback<CommonResult> {
  final PersonalActivity activity;

  PersonalSignOffCallback(PersonalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CommonResult result) {
    MobclickAgent.onProfileSignOff();
    // The preferences are cleared before LoginActivity starts, so that screen starts with them
    // already empty.
    AppPreferences.clearUserData();
    AppManager.finishAll();
    this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
  }
}
