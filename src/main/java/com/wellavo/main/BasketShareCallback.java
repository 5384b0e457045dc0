/*
 * Shows the 分享成功! toast through BasketFragment when ShareHelper reports a successful share.
 */
package com.wellavo.main;

import com.wellavo.function.WeChatShareHelper;

class BasketShareCallback implements WeChatShareHelper.ShareListener {
    final BasketFragment basketFragment;

   BasketShareCallback(BasketFragment basketFragment){this.basketFragment=basketFragment;}

    @Override
    public void onShareDone() {
      basketFragment.showToast("分享成功!");
    }
}
