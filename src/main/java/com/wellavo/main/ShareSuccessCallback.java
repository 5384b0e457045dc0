/*
 * Shows a toast on the member screen once the share helper reports success; this class overrides
 * only the success callback.
 */
package com.wellavo.main;

import com.wellavo.function.ShareHelper;

class ShareSuccessCallback implements ShareHelper.ShareCallback {
    final PhoneMemberActivity activity;

    ShareSuccessCallback(PhoneMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.showToast("分享成功");
    }
}
