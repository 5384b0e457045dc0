/*
 * Maps the share type picked in SharePopupWindow to shareSamples arguments: SHARE_WX_SINGLE gives
 * (0, false), SHARE_WX_CIRCLE (1, false), SHARE_WX_MICRO (0, true) and SHARE_COPY_LINK (3, false).
 * Any other type falls through the switch and does nothing.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.window.SharePopupWindow;

class BasketShareListener implements SharePopupWindow.OnShareListener {
    final BasketActivity activity;

    BasketShareListener(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(SharePopupWindow.ShareType aType) {
        switch (aType) {
            case SHARE_WX_SINGLE:
                activity.share(0, false);
                break;
            case SHARE_WX_CIRCLE:
                activity.share(1, false);
                break;
            case SHARE_WX_MICRO:
                activity.share(0, true);
                break;
            case SHARE_COPY_LINK:
                //复制连接
                activity.share(3, false);
                break;
        }
    }

}
