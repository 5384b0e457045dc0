/*
 * Menu click that closes the more popup and asks for confirmation, building the question from the
 * toggle label's current text.
 */
package com.wellavo.v3.production;

import android.view.View;

class StatusToggleClickListener implements View.OnClickListener {

    final productionOutsourceListDetailActivity activity;

    StatusToggleClickListener(productionOutsourceListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.morePopup.dismiss();
        activity.showConfirmDialog("确定要" + activity.completeButton.getText() + "吗?", new StatusConfirmDialogCallback(this));
    }

}
