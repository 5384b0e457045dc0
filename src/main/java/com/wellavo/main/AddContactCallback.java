/*
 * Handles the create-contact request: it always hides the progress indicator when the request
 * completes, and on success shows a toast and closes the activity.
 */
package com.wellavo.main;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.AddContactResult;

class AddContactCallback extends ResultCallback<AddContactResult> {

    private final PhoneContactAddActivity activity;

    AddContactCallback(PhoneContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The superclass completion runs first, then the progress indicator is hidden whatever the
        // outcome.
        super.onComplete();
        activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(AddContactResult result) {
        activity.showToast("添加成功");
        activity.finish();
    }
}
