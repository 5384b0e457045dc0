/*
 * Closes the store detail activity's more popup on click and does nothing else; morePopup must
 * already exist.
 */
package com.wellavo.v3.production;

import android.view.View;

class StoreDetailDismissListener implements View.OnClickListener {
    final productionProcessStoreDetailActivity activity;

    StoreDetailDismissListener(productionProcessStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.morePopup.dismiss();
    }
}
