/*
 * Turns the share type picked in the share popup into an invite on the member screen: the single
 * option invites with false, the micro option with true, and any other type is ignored.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.window.SharePopupWindow;

/**
 * function: 分享监听
 */

class ShareTypeListener implements SharePopupWindow.OnShareListener {
    final PhoneMemberActivity activity;

    ShareTypeListener(PhoneMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(SharePopupWindow.ShareType type) {
        switch (type) {
            case SHARE_WX_SINGLE:
                activity.sendInvite(false);
                break;
            case SHARE_WX_MICRO:
                activity.sendInvite(true);
                break;
        }
    }
}
