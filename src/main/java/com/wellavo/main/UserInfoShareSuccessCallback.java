/*
 * Shows the "分享成功" toast when the share helper reports a successful share.
 */
package com.wellavo.main;

import com.wellavo.function.WeChatShareHelper;

/**
 * 查看名片的分享成功回调事件
 */
class UserInfoShareSuccessCallback implements WeChatShareHelper.ShareListener {

    final UserInfoActivity activity;

    UserInfoShareSuccessCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareDone() {
        activity.showToast("分享成功");
    }
}
