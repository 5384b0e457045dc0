/*
 * On a successful delete request, shows a toast and closes the contact detail activity.
 */
package com.wellavo.main;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.CommonResult;

class DeleteContactCallback extends ResultCallback<CommonResult> {

    private final PhoneContactDetailActivity activity;

    DeleteContactCallback(PhoneContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult result) {
        // The activity closes only after success; a failed delete leaves it open.
        activity.showToast("删除成功");
        activity.finish();
    }
}
