/*
 * Fills PersonalFragment's header from fetched user info, but only while the activity is alive. It
 * loads a non-empty avatar URL into imgHead cropped to a circle, saves the mobile number under the
 * mPhone preference and shows the user name.
 */
package com.wellavo.main;

import com.wellavo.model.UserInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class PersonalUserInfoCallback extends ResultCallback<UserInfo> {
    final PersonalFragment fragment;

    PersonalUserInfoCallback(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        if (this.fragment.isActivityAlive()) {
            UserInfo.UserBean user = userInfo.getUser();
            // A null or empty avatar skips loading and leaves imgHead as it was; the preference
            // and nickname are still updated.
            if (!(user.getAvatar() == null || user.getAvatar().equals(""))) {
                com.bumptech.glide.Glide.with(this.fragment.getActivity()).load(user.getAvatar())
                        .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(this.fragment.getActivity())})
                        .into(this.fragment.imgHead);
            }
            AppPreferences.put("mPhone", (Object) user.getMobile());
            this.fragment.tvNickname.setText(userInfo.getUser().getUserName());
        }
    }
}
