/*
 * Handles a successful stock-check submission for ClothLabelCheckWarehouseActivity: it sets
 * submitted, shows a success toast, clears the submitting flag and then finishes the activity.
 * A failed submit clears the submitting flag too.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class ClothLabelCheckSubmitCallback extends ResultCallback<CommonResult> {
    final ClothLabelCheckWarehouseActivity activity;

    ClothLabelCheckSubmitCallback(ClothLabelCheckWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult commonResult) {
        activity.submitted = true;
        activity.showToast("提交成功");
        activity.submitting = false;
        activity.finish();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after success or failure, so a refused check can be submitted again.
        activity.submitting = false;
    }
}
