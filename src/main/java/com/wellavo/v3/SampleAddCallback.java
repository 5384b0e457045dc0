/*
 * Finishes a sample add for SampleAdd2Activity: after a success toast it either resets the form
 * for another entry or hides the keyboard and closes the screen.
 */
package com.wellavo.v3;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.KeyboardUtils;

class SampleAddCallback extends ResultCallback<CommonResult> {
    final SampleAdd2Activity activity;
    final boolean continueAdd;

    SampleAddCallback(SampleAdd2Activity activity, boolean continueAdd) {
        this.activity = activity;
        this.continueAdd = continueAdd;
    }

    @Override
    public void onSuccess(CommonResult commonResult) {
        this.activity.showToast("添加成功");
        // needRefresh is set before the branch, so it is set on both the continue path and the
        // closing path.
        this.activity.needRefresh = true;
        if (this.continueAdd) {
            this.activity.resetForm();
            return;
        }
        KeyboardUtils.hideKeyboard(this.activity);
        this.activity.finish();
    }
}
