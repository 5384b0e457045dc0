/*
 * After a successful save, shows a toast and sets needRefresh. When finishAfter is false, the
 * keyboard is hidden and the screen finishes; when it is true, resetForm clears the form for
 * another entry.
 */
package com.wellavo.v3;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.KeyboardUtils;

class SampleAddSaveCallback extends ResultCallback<CommonResult> {

    private final SampleAddActivity activity;
    private final boolean finishAfter;

    SampleAddSaveCallback(SampleAddActivity activity, boolean finishAfter) {
        this.activity = activity;
        this.finishAfter = finishAfter;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("添加成功");
        activity.dataChanged = true;
        if (!finishAfter) {
            KeyboardUtils.hideKeyboard(activity);
            activity.finish();
        } else {
            activity.resetForm();
        }
    }
}
