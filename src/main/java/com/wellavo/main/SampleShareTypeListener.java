/*
 * Maps the share popup's choice to requestShare(type, withMiniProgram): single chat is 0/false,
 * circle is 1/false, the mini program is 0/true and copy link is 3/true; any other type does
 * nothing.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.window.SharePopupWindow;

/**
 * 样品分享方式的监听
 */
class SampleShareTypeListener implements SharePopupWindow.OnShareListener {
    final SampleDetailActivity activity;

    SampleShareTypeListener(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void onShare(SharePopupWindow.ShareType shareType) {
        switch (shareType) {
            case SHARE_WX_SINGLE:
                activity.shareSample(0, false);
                return;
            case SHARE_WX_CIRCLE:
                activity.shareSample(1, false);
                return;
            case SHARE_WX_MICRO:
                activity.shareSample(0, true);
                return;
            case SHARE_COPY_LINK:
                // Type 3 is the value ShareResultCallback treats as copy-link, copying the URL
                // instead of sharing.
                activity.shareSample(3, true);
                return;
            default:
                return;
        }
    }
}
