/*
 * Loads the image returned by the verification request into the register screen's ivVerify with
 * Glide, and keeps the whole response on the activity as imageVerify.
 */
package com.wellavo.main;

import com.wellavo.model.ImageVerify;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

class ImageVerifyCallback extends ResultCallback<ImageVerify> {

    final RegisterActivity activity;

    ImageVerifyCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImageVerify response) {
        Glide.with(activity).load(response.getImageKey()).into(activity.ivVerify);
        // The response is stored after the load is queued, and it replaces any earlier one.
        activity.imageVerify = response;
    }
}
