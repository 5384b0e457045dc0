/*
 * Handles a successful save of a new sample. It always shows the success toast and sets
 * dataChanged. When continueAdding is false it hides the keyboard and closes the screen; otherwise
 * the screen stays open.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.KeyboardUtils;

class SampleAddSaveCallback extends ResultCallback<CommonResult> {

    final SampleAddActivity activity;
    final boolean continueAdding;

    SampleAddSaveCallback(SampleAddActivity activity, boolean continueAdding) {
        this.activity = activity;
        this.continueAdding = continueAdding;
    }

    @Override
    public void onSuccess(CommonResult response) {
        activity.showToast("添加成功");
        // Set in both branches, so it is already true before finish runs.
        activity.isSaved = true;
        if (!continueAdding) {
            KeyboardUtils.hideKeyboard(activity);
            activity.finish();
        } else {
            // stay on the screen so another sample can be added
            activity.basicFragment.clearForm();
            // supplierFragment can be null, so validate is called only when it exists, while
            // basicFragment is used without a check.
            if (activity.supplierFragment != null)
                activity.supplierFragment.clearInputs();
        }
    }
}
