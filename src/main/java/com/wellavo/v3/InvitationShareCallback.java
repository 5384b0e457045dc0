/*
 * Shows a share-success toast when ShareHelper reports success; only onSuccess is implemented
 * here.
 */
package com.wellavo.v3;

import com.wellavo.function.WeChatShareHelper;

/**
 * 分享回调
 */
class InvitationShareCallback implements WeChatShareHelper.ShareListener {
  final InvitationActivity activity;

  InvitationShareCallback(InvitationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShareDone() {
    activity.showToast("分享成功!");
  }
}
