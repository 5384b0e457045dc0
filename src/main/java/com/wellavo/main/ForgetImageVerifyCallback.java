/*
 * Callback for an image verification request: it loads the result's image key into ivVerify with
 * Glide and keeps the whole result in the activity's imageVerify field.
 */
package com.wellavo.main;

import com.wellavo.model.ImageVerify;
import com.wellavo.network.ResultCallback;
import com.bumptech.glide.Glide;

class ForgetImageVerifyCallback extends ResultCallback<ImageVerify> {
    private final ForgetActivity activity;

    ForgetImageVerifyCallback(ForgetActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(ImageVerify result) {
        Glide.with(activity).load(result.getImageKey()).into(activity.ivVerify);
        activity.imageVerify = result;
    }
}
