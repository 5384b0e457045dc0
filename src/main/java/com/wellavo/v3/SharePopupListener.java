/*
 * Turns the share popup's choice into a requestShare(type, flag) call on the activity.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.window.SharePopupWindow;

class SharePopupListener implements SharePopupWindow.OnShareListener {
    final SampleDetailActivity activity;

    SharePopupListener(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(SharePopupWindow.ShareType type) {
        // SHARE_WX_SINGLE and SHARE_WX_MICRO both send 0 and differ only in the flag. The first
        // argument uses the codes ShareResultCallback branches on: 3, 0 and others such as 1. Any
        // other type does nothing.
        switch (type) {
            case SHARE_WX_SINGLE:
                activity.shareSample(0, false);
                break;
            case SHARE_WX_CIRCLE:
                activity.shareSample(1, false);
                break;
            case SHARE_WX_MICRO:
                activity.shareSample(0, true);
                break;
            case SHARE_COPY_LINK:
                activity.shareSample(3,true);
                break;
            default:
                break;
        }
    }
}
