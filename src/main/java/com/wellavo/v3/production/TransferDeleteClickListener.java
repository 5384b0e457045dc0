/*
 * Closes the more-options popup, then asks the user to confirm before the transfer order is
 * deleted; the confirm listener receives this object.
 */
package com.wellavo.v3.production;

import android.view.View;

class TransferDeleteClickListener implements View.OnClickListener {
    final productionProcessTransferDetailActivity activity;

    TransferDeleteClickListener(productionProcessTransferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.morePopup.dismiss();
        activity.showConfirmDialog("确定要删除该工序转移单?", new TransferDeleteConfirmListener(this));
    }
}
