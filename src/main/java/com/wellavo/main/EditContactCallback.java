/*
 * Handles the edit-contact request: it hides the progress indicator when the request completes,
 * and on success shows a toast and closes the activity.
 */
package com.wellavo.main;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.CommonResult;

class EditContactCallback extends ResultCallback<CommonResult> {

    private final PhoneContactAddActivity activity;

    EditContactCallback(PhoneContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // This runs on completion, not only on success, so a failed edit also clears the spinner.
        activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("编辑成功");
        activity.finish();
    }
}
