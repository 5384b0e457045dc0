/*
 * After a successful login, stores the session fields and phone in PrefsStore, posts a LoginEvent,
 * records the sign-in with MobclickAgent, then opens a main screen and finishes this one.
 */
package com.wellavo.main;

import com.wellavo.event.LoginEvent;
import com.wellavo.model.LoginResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v2.MainV2Activity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

class LoginCallback extends ResultCallback<LoginResult> {
  final BindPhoneActivity activity;

  final String phone;

  LoginCallback(BindPhoneActivity activity, String phone) {
    this.activity = activity;
    this.phone = phone;
  }

  @Override
  public void onSuccess(LoginResult result) {
    AppPreferences.put("mAuthorization", result.getAuthorization());
    AppPreferences.put("mUserId", result.getUserId());
    AppPreferences.put("mUserName", result.getUserName());
    AppPreferences.put("mAvatar", result.getAvatar());
    // The phone stored is the one passed to the constructor; LoginResult supplies none here.
    AppPreferences.put("mPhone", this.phone);
    EventBus.getDefault().post(new LoginEvent());
    MobclickAgent.onProfileSignIn(String.valueOf(result.getUserId()));
    // AppInitializer.isV3Enabled() picks the v3 or v2 main screen; finish() runs in both cases so
    // back does not return here.
    if (AppContext.isFakeV3()) {
      this.activity.startActivityTo(com.wellavo.v3.MainActivity.class);
    } else {
      this.activity.startActivityTo(MainV2Activity.class);
    }
    this.activity.finish();
  }
}
