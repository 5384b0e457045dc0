/*
 * Shows a toast on the member screen once the share helper reports success; this class overrides
 * only the success callback.
 */
package com.wellavo.main;

import com.wellavo.function.WeChatShareHelper;

class ShareSuccessCallback implements WeChatShareHelper.ShareListener {
    final PhoneMemberActivity activity;

    ShareSuccessCallback(PhoneMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareDone() {
        activity.showToast("分享成功");
    }
}
