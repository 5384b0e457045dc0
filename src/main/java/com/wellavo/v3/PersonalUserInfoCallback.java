/*
 * Fills PersonalActivity's header from a fetched UserInfo: the avatar loads into imgHead and the
 * user name goes into tvNickname. It also stores the mobile number in preferences.
 */
package com.wellavo.v3;

import com.wellavo.model.UserInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class PersonalUserInfoCallback extends ResultCallback<UserInfo> {
  final PersonalActivity activity;

  PersonalUserInfoCallback(PersonalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(UserInfo userInfo) {
    // The reply can arrive after the screen has gone, so nothing is touched unless the activity
    // still reports itself active.
    if (!this.activity.isActive()) {
      return;
    }
    UserInfo.UserBean localUserBean = userInfo.getUser();
    // A null or empty avatar skips the image load and leaves imgHead as it was; the mobile number
    // is stored either way.
    if ((localUserBean.getAvatar() != null) && (!localUserBean.getAvatar().equals(""))) {
      com.bumptech.glide.Glide.with(this.activity).load(localUserBean.getAvatar()).bitmapTransform(new com.bumptech.glide.load.Transformation[] { new jp.wasabeef.glide.transformations.CropCircleTransformation(this.activity) }).into(this.activity.imgHead);
    }
    AppPreferences.put("mPhone", (Object) localUserBean.getMobile());
    this.activity.tvNickname.setText(userInfo.getUser().getUserName());
  }
}
