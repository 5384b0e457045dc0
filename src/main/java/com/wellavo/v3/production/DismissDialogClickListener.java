/*
 * Click listener whose only effect is to dismiss the detail activity's more popup.
 */
package com.wellavo.v3.production;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final productionOutsourceListDetailActivity activity;

    DismissDialogClickListener(productionOutsourceListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.morePopup.dismiss();
    }
}
