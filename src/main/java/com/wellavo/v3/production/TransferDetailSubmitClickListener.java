/*
 * Checks the package count and quantity typed into the activity's edit dialog against the limits
 * of the row picked earlier, then submits the transfer; if a limit is exceeded, a toast is shown
 * and the dialog stays open.
 */
package com.wellavo.v3.production;

import android.view.View;

class TransferDetailSubmitClickListener implements View.OnClickListener {
    final productionProcessTransferDetailActivity activity;

    TransferDetailSubmitClickListener(productionProcessTransferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The values are stored on the activity before checking, so submitTransfer can read them
        // afterwards.
        activity.transferData = activity.transferDialog.getValues();
        // The limit is what is still transferable plus what this row already transfers; for
        // example, 40 still transferable and 10 already transferred allow up to 50.
        if (Double.parseDouble(activity.transferData.get("transferNum")) > activity.detailBeans.get(activity.selectedIndex).getTransferableNum() + activity.detailBeans.get(activity.selectedIndex).getTransferNum()) {
            activity.showToast("转移量不能大于可转移量");
        } else if (Double.parseDouble(activity.transferData.get("transferPackageNum")) > activity.detailBeans.get(activity.selectedIndex).getTransferablePackageNum() + activity.detailBeans.get(activity.selectedIndex).getTransferPackageNum()) {
            activity.showToast("转移匹数不能大于可转移匹数");
        } else {
            // The dialog is dismissed only after both checks have passed.
            activity.transferDialog.dismiss();
            activity.submitTransfer();
        }
    }
}
