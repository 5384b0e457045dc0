/*
 * Called through ShareHelper when a share succeeds, it only shows a "share succeeded" toast on the
 * sample detail activity.
 */
package com.wellavo.main;

import com.wellavo.function.WeChatShareHelper;

class ShareSuccessCallback2 implements WeChatShareHelper.ShareListener {
    final SampleDetailActivity activity;

    ShareSuccessCallback2(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void onShareDone() {
        this.activity.showToast("分享成功!");
    }
}
