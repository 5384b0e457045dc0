/*
 * Stores and displays the loaded invitation. If the invitation has no code URL yet, it requests
 * the QR code; otherwise it ends the progress indicator.
 */
package com.wellavo.v3;

import android.text.TextUtils;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.InvitationDetail;

class InvitationDetailCallback extends ResultCallback<InvitationDetail> {
  final InvitationActivity activity;

  InvitationDetailCallback(InvitationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleBusinessError(String errorCode, String msg, InvitationDetail resultData) {
    super.handleBusinessError(errorCode, msg, resultData);
    // Progress is hidden on business errors too, because in this callback the success path is the
    // only other place where it ends.
    activity.hideProgressAsync();
  }

  @Override
  public void onSuccess(InvitationDetail data) {
    activity.invitation = data.getInvitation();
    activity.showInvitation(data.getInvitation());
    if (TextUtils.isEmpty(data.getInvitation().getCodeUrl())) {
      // Progress stays shown here. InvitationQrCallback or its image listener hides it once the
      // code loads or fails.
      activity.loadQrCode(data.getInvitation().getExpoRegisterId());
    } else {
      activity.hideProgressAsync();
    }
  }
}
