/*
 * Reports a finished share by showing a success toast on the exhibition fragment, which it reaches
 * through the click listener that created this callback.
 */
package com.wellavo.v2;

import com.wellavo.function.ShareHelper;

class ShareSuccessCallback implements ShareHelper.ShareCallback {
    final ExhibitionShareClickListener shareClickHost;

    ShareSuccessCallback(ExhibitionShareClickListener exhibitionShareClickListener) {
        this.shareClickHost = exhibitionShareClickListener;
    }

    @Override
    public void onShareSuccess() {
        shareClickHost.shareHost.showToast("分享成功");
    }
}
