/*
 * After the completion request succeeds, sets the toggle label to "反完工" so the next confirmation
 * sends a reopen request.
 */
package com.wellavo.v3.production;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class MarkReopenedCallback extends ResultCallback<CommonResult> {

    final StatusConfirmDialogCallback dialogCallback;

    MarkReopenedCallback(StatusConfirmDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onSuccess(CommonResult data) {
        dialogCallback.clickListener.activity.completeButton.setText("反完工");
    }
}
