/*
 * Fills the personal page's avatar and nickname from a user-info response. It also stores the
 * mobile number in preferences.
 */
package com.wellavo.v2;

import com.wellavo.model.UserInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class PersonalUserInfoCallback extends ResultCallback<UserInfo> {
    final PersonalV2Fragment fragment;

    PersonalUserInfoCallback(PersonalV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserInfo result) {
        // The early return keeps a late response from touching views after the activity has gone.
        if (!fragment.isActivityAlive()) {
            return;
        }
        UserInfo.UserBean userInfo = result.getUser();
        // The avatar loads only when it is non-null and non-empty; the mobile number is stored
        // either way.
        if (userInfo.getAvatar() != null && !userInfo.getAvatar().equals("")) {
            com.bumptech.glide.Glide.with(fragment.getActivity()).load(userInfo.getAvatar())
                    .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(fragment.getActivity()))
                    .into(fragment.imgHead);
        }
        AppPreferences.put("mPhone", (Object) userInfo.getMobile());
        // The nickname is set on every successful response, whether or not an avatar is present.
        fragment.tvNickname.setText(result.getUser().getUserName());
    }
}
