/*
 * Callback for the password reset. It shows a success toast, then either finishes the screen or
 * logs in with the captured phone, depending on the activity's title.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class ForgetResetCallback extends ResultCallback<CommonResult> {
    private final ForgetActivity activity;
    private final String phone;

    ForgetResetCallback(ForgetActivity activity, String phone) {

        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("修改成功");
        // A title that matches neither literal leaves the screen open after the toast.
        if (activity.type.equals("修改密码")) {
            activity.finish();
        } else if (activity.type.equals("忘记密码")) {
            activity.loginAfterReset(phone);
        }
    }
}
