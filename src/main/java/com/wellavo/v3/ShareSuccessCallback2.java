/*
 * Shows a "share succeeded" toast on the owning SampleDetailActivity when the share helper reports
 * a successful share.
 */
package com.wellavo.v3;

class ShareSuccessCallback2 implements com.wellavo.function.WeChatShareHelper.ShareListener {
    final SampleDetailActivity activity;

    ShareSuccessCallback2(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareDone() {
        activity.showToast("分享成功!");
    }
}
