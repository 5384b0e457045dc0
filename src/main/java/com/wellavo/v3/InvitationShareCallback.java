/*
 * Shows a share-success toast when ShareHelper reports success; only onSuccess is implemented
 * here.
 */
package com.wellavo.v3;

import com.wellavo.function.ShareHelper;

/**
 * 分享回调
 */
class InvitationShareCallback implements ShareHelper.ShareCallback {
  final InvitationActivity activity;

  InvitationShareCallback(InvitationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    activity.showToast("分享成功!");
  }
}
