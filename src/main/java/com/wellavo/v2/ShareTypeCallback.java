/*
 * Takes the share type chosen in the exhibition popup and forwards the fragment's share URL, title
 * and logo to ShareHelper.shareWebPage, with the last int argument choosing the target.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.window.SharePopupWindow;

class ShareTypeCallback implements SharePopupWindow.OnShareListener {
    final ExhibitionShareClickListener shareClickListener;

    ShareTypeCallback(ExhibitionShareClickListener exhibitionShareClickListener) {
        this.shareClickListener = exhibitionShareClickListener;
    }

    @Override
    public void onShare(SharePopupWindow.ShareType shareType) {
        // Only the two WeChat types are handled, and any other type does nothing. The title is
        // companyName plus a fixed suffix, and the description is empty. shareBitmap is passed as
        // null if the shop had no logo or the load thread has not set it.
        switch (shareType) {
            case SHARE_WX_SINGLE:
                shareClickListener.shareHost.shareHelper.shareWebpageThumb(shareClickListener.shareHost.shareUrl, shareClickListener.shareHost.companyName + "样品间", "", shareClickListener.shareHost.shareBitmap, 0);//微信好友分享
                break;
            case SHARE_WX_CIRCLE:
                shareClickListener.shareHost.shareHelper.shareWebpageThumb(shareClickListener.shareHost.shareUrl, shareClickListener.shareHost.companyName + "样品间", "", shareClickListener.shareHost.shareBitmap, 1);//微信朋友圈分享分享
                break;
        }
    }
}
