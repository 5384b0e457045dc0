/*
 * On success, stores the fetched card in activity.userInfo, which UserInfoShareListener later
 * serializes. It then calls showUser.
 */
package com.wellavo.main;

import com.wellavo.model.UserInfo;
import com.wellavo.network.ResultCallback;

/**
 * 查看名片的网络回调事件
 */
class UserInfoCallback extends ResultCallback<UserInfo> {

    final UserInfoActivity activity;

    UserInfoCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfo result) {
        activity.user = result;
        activity.showUser();
    }
}
