/*
 * On a successful request, Glide loads the image at getImageKey() into ivVerify, and the result
 * object is kept on the activity as imageVerify.
 */
package com.wellavo.main;

import com.wellavo.model.ImageVerify;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

class LoadVerifyImageCallback extends ResultCallback<ImageVerify> {
  final BindPhoneActivity activity;

  LoadVerifyImageCallback(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(ImageVerify verify) {
    Glide.with(this.activity).load(verify.getImageKey()).into(this.activity.ivVerify);
    // Each success replaces the earlier object, so imageVerify holds the most recently loaded
    // result.
    this.activity.imageVerify = verify;
  }
}
