/*
 * Reports a finished share by showing a success toast on the exhibition fragment, which it reaches
 * through the click listener that created this callback.
 */
package com.wellavo.v2;

import com.wellavo.function.WeChatShareHelper;

class ShareSuccessCallback implements WeChatShareHelper.ShareListener {
    final ExhibitionShareClickListener shareClickHost;

    ShareSuccessCallback(ExhibitionShareClickListener exhibitionShareClickListener) {
        this.shareClickHost = exhibitionShareClickListener;
    }

    @Override
    public void onShareDone() {
        shareClickHost.shareHost.showToast("分享成功");
    }
}
