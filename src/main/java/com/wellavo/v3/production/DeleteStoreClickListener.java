/*
 * Handles the delete entry of the store detail more popup. It closes the popup first, then asks
 * for confirmation, and only a confirmed dialog leads to commitOrder.
 */
package com.wellavo.v3.production;

import android.view.View;

class DeleteStoreClickListener implements View.OnClickListener {
    final productionProcessStoreDetailActivity activity;

    DeleteStoreClickListener(productionProcessStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.morePopup.dismiss();
        activity.showConfirmDialog("确定要删除该缴库单?", new DeleteStoreConfirmListener(this));
    }
}
