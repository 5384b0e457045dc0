/*
 * Handles the QR code request. On success it records the URL on the activity and on the
 * invitation, then loads the image into imgQrCode. On a business error it shows a toast, closes
 * the activity and hides progress.
 */
package com.wellavo.v3;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.QRCodeResult;
import com.bumptech.glide.Glide;

class InvitationQrCallback extends ResultCallback<QRCodeResult> {
  final InvitationActivity activity;

  InvitationQrCallback(InvitationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleBusinessError(String errorCode, String msg, QRCodeResult resultData) {
    super.handleBusinessError(errorCode, msg, resultData);
    activity.showToast("获取小程序码失败");
    activity.finish();
    activity.hideProgressAsync();
  }

  @Override
  public void onSuccess(QRCodeResult data) {
    activity.qrCodeUrl = data.getQrUrl();
    // The invitation now carries the code URL that InvitationDetailCallback checks with
    // TextUtils.isEmpty.
    activity.invitation.setCodeUrl(activity.qrCodeUrl);
    Glide.with(activity.getActivity()).load(activity.qrCodeUrl).listener(new QrImageLoadListener(this)).into(activity.imgQrCode);
  }


}
