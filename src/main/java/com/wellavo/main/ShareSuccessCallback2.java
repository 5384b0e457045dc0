/*
 * Called through ShareHelper when a share succeeds, it only shows a "share succeeded" toast on the
 * sample detail activity.
 */
package com.wellavo.main;

import com.wellavo.function.ShareHelper;

class ShareSuccessCallback2 implements ShareHelper.ShareCallback {
    final SampleDetailActivity activity;

    ShareSuccessCallback2(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void onShareSuccess() {
        this.activity.showToast("分享成功!");
    }
}
