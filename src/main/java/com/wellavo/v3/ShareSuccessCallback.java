/*
 * Shows a fixed toast on CompanyInviteActivity whenever ShareHelper reports that sharing
 * succeeded, with no other state changed.
 */
package com.wellavo.v3;

import com.wellavo.function.WeChatShareHelper;

class ShareSuccessCallback implements WeChatShareHelper.ShareListener {
    final CompanyInviteActivity activity;

    ShareSuccessCallback(CompanyInviteActivity companyinviteactivity) {
        activity = companyinviteactivity;
    }

    @Override
    public void onShareDone() {
        activity.showToast("\u5206\u4eab\u6210\u529f");
    }
}
