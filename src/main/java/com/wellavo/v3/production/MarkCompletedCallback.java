/*
 * After the reopen request succeeds, sets the toggle label back to "完工" so the next confirmation
 * sends a completion request.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class MarkCompletedCallback extends ResultCallback<CommonResult> {

    final StatusConfirmDialogCallback dialogCallback;

    MarkCompletedCallback(StatusConfirmDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onSuccess(CommonResult data) {
        dialogCallback.clickListener.activity.completeButton.setText("完工");
    }
}
