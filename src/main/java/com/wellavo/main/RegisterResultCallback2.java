/*
 * Starts the register screen's countDownTimer when the request succeeds, so the countdown never
 * runs for a failed request.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class RegisterResultCallback2 extends ResultCallback<CommonResult> {

    final RegisterActivity activity;

    RegisterResultCallback2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult response) {
        activity.countDownTimer.start();
    }
}
