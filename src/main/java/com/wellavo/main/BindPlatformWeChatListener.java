/*
 * Receives the WeChat authorization response and passes its code to BindPlatformActivity.bindWx
 * with platform type 1, the type LoadPlatformCallback treats as WeChat.
 */
package com.wellavo.main;

import com.wellavo.function.WeChatShareHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

class BindPlatformWeChatListener implements WeChatShareHelper.AuthListener {
  final BindPlatformActivity activity;

  BindPlatformWeChatListener(BindPlatformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAuthResult(SendAuth.Resp resp) {
    this.activity.bindWx(1, resp.code);
  }
}
