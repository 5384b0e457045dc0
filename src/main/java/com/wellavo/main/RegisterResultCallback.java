/*
 * After the request succeeds, calls checkUserVerify with the name given at construction, the
 * current etImageVerify text and the image name from imageVerify.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class RegisterResultCallback extends ResultCallback<CommonResult> {
    final RegisterActivity activity;
    final String name;

    RegisterResultCallback(RegisterActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.sendSmsCode(name, activity.getTextString(activity.etImageVerify), activity.imageVerify.getImageName());
    }
}
