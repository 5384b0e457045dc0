/*
 * Handles a contact status request for the detail screen: a 403 error turns off update and delete,
 * and success reloads the detail only when needRefresh is set.
 */
package com.wellavo.main;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.CommonResult;

class ContactStatusCallback extends ResultCallback<CommonResult> {

    private final PhoneContactDetailActivity activity;

    ContactStatusCallback(PhoneContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleBusinessError(String errCode, String errMsg, CommonResult result) {
        super.handleBusinessError(errCode, errMsg, result);
        // The default error handling runs first; only code "403" changes the permission flag, and
        // other codes leave it as it was.
        if (errCode.equals("403"))
            activity.canUpdateDelete = false;
    }

    @Override
    public void onSuccess(CommonResult result) {
        // When needRefresh is false, the success is accepted without reloading the screen.
        if (activity.refreshOnSave)
            activity.loadDetail();
    }
}
