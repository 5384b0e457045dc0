/*
 * Maps the share popup's choice to a shareSamples call on the basket fragment.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.window.SharePopupWindow;

class SharePlatformListener implements SharePopupWindow.OnShareListener {
    private final BasketFragment fragment;

    SharePlatformListener(BasketFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onShare(SharePopupWindow.ShareType type) {
        // WX_SINGLE gives (0, false), WX_CIRCLE gives (1, false) and WX_MICRO gives (0, true). Any
        // other type does nothing.
        switch (type) {
            case SHARE_WX_SINGLE:
                fragment.share(0, false);
                break;
            case SHARE_WX_CIRCLE:
                fragment.share(1, false);
                break;
            case SHARE_WX_MICRO:
                fragment.share(0, true);
                break;
        }
    }
}
