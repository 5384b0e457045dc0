/*
 * Turns a share key from the server into a sample share on BasketActivity. The link kind passed on
 * is 2 when shareName contains a comma and 1 otherwise, so "a,b" gives 2 and "a" gives 1. Both
 * share branches use companyName plus a fixed suffix as the title and an empty description.
 */
package com.wellavo.v3;

import com.wellavo.function.WeChatShareHelper;
import com.wellavo.model.ShareResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ClipboardUtils;
import com.wellavo.utils.BitmapUtils;

class ShareLinkCallback extends ResultCallback<ShareResult> {
    final BasketActivity activity;
    final boolean flag;
    final String shareName;
    final int type;

    ShareLinkCallback(BasketActivity activity, int type, String shareName, boolean flag) {
        this.activity = activity;
        this.type = type;
        this.shareName = shareName;
        this.flag = flag;
    }

    @Override
    public void onSuccess(ShareResult result) {
        // Type 3 copies the link, 0 shares with the default thumbnail, others share with the activity's thumbnail
        if (type == 3) {
            // The clipboard label is fixed text; the copied URL uses the same link kind, share key
            // and company name as the share branches.
            ClipboardUtils.copyToClipboard("\u6837\u54c1\u5206\u4eab\u94fe\u63a5", WeChatShareHelper.buildShareUrl(shareName.contains(",") ? 2 : 1, result.getShareKey(), activity.companyName));
            activity.showToast("\u590d\u5236\u6210\u529f");
        } else {
            if ( type == 0) {
                activity.shareHelper.shareMiniProgramCardThumb(shareName.contains(",") ? 2 : 1, result.getShareKey(), activity.companyName, activity.companyName + "\u63a8\u8350\u65b0\u6837", "",
                        BitmapUtils.getDefaultBitmap(activity.getActivity()));
            } else {
                // Only this branch passes type and flag on, together with the activity's own
                // thumbnail instead of the default one.
                activity.shareHelper.shareWithSceneThumb(shareName.contains(",") ? 2 : 1, result.getShareKey(), activity.companyName, activity.companyName + "\u63a8\u8350\u65b0\u6837", "", activity.shopLogo, type, flag);
            }
        }
    }
}
