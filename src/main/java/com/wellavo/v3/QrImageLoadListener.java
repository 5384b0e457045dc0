/*
 * Ends the invitation screen's progress indicator once Glide finishes loading the QR image,
 * whether the load fails or succeeds.
 */
package com.wellavo.v3;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 加载图片监听
 */
class QrImageLoadListener implements RequestListener<String, GlideDrawable> {
  final InvitationQrCallback parent;

  QrImageLoadListener(InvitationQrCallback parent) {
    this.parent = parent;
  }

  @Override
  public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
    parent.activity.hideProgressAsync();
    // Returning false lets Glide go on with its normal handling, such as setting an error drawable
    // on the target.
    return false;
  }

  @Override
  public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
    parent.activity.hideProgressAsync();
    // Returning false here lets Glide set the loaded drawable on imgQrCode as usual.
    return false;
  }
}
