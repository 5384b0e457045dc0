/*
 * Closes the activity's more-options popup when its view is clicked and leaves the transfer order
 * untouched.
 */
package com.wellavo.v3.production;

import android.view.View;

class TransferDismissClickListener implements View.OnClickListener {
    final productionProcessTransferDetailActivity activity;

    TransferDismissClickListener(productionProcessTransferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.morePopup.dismiss();
    }
}
