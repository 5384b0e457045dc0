/*
 * Click handler for the complete item in the detail screen's more popup. It closes the popup and
 * asks the user to confirm, with the prompt built from the item's current label.
 */
package com.wellavo.v3.production;

import android.view.View;

class CompleteButtonClickListener implements View.OnClickListener {
    final productionInstructListDetailActivity activity;

    CompleteButtonClickListener(productionInstructListDetailActivity productioninstructlistdetailactivity) {
        activity = productioninstructlistdetailactivity;
    }

    @Override
    public void onClick(View view) {
        activity.morePopup.dismiss();
        // ConfirmDialogListener reads completeText again when confirmed, so the label chosen here
        // also decides which status update is sent.
        activity.showConfirmDialog((new StringBuilder()).append("确定要").append(activity.tvComplete.getText()).append("吗?").toString(), new ConfirmDialogListener(this));
    }
}
