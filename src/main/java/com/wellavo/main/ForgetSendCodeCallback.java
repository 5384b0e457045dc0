/*
 * Callback for the send-code request that starts the activity's codeTimer only when the request
 * reaches onSuccess.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class ForgetSendCodeCallback extends ResultCallback<CommonResult> {
    private final ForgetActivity activity;

    ForgetSendCodeCallback(ForgetActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.countDownTimer.start();
    }
}
