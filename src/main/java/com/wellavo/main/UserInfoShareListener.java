/*
 * Handles the share menu for the card. For the mini-program type, it serializes userInfo.getUser()
 * to JSON with Gson and hands that JSON and shareBitmap to the helper. Other types do nothing.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.window.SharePopupWindow;
import com.google.gson.Gson;

/**
 * 查看名片的分享事件
 */
class UserInfoShareListener implements SharePopupWindow.OnShareListener {

    final UserInfoActivity activity;

    UserInfoShareListener(UserInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onShare(SharePopupWindow.ShareType type) {

        switch (type) {
            case SHARE_WX_MICRO:
                // Relies on activity.userInfo having been set beforehand; UserInfoCallback assigns
                // it on success.
                activity.shareHelper.shareCard(
                        new Gson().toJson(activity.user.getUser()),
                        activity.qrBitmap);
                break;
            default:
                break;
        }
    }
}
