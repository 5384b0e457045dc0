/*
 * Called by ShareHelper when a share completes; it shows a toast on BasketActivity and changes no
 * other state.
 */
package com.wellavo.v3;

import com.wellavo.function.WeChatShareHelper;

class BasketShareSuccessListener implements WeChatShareHelper.ShareListener {
    final BasketActivity activity;

    BasketShareSuccessListener(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareDone() {
        activity.showToast("分享成功!");
    }

}
