/*
 * Checks the transfer dialog's values before submitting. The requested amount and the package
 * count must each stay within the selected row's transferable value plus what is already
 * transferred.
 */
package com.wellavo.v3.production;

import android.view.View;

class TransferConfirmClickListener implements View.OnClickListener {
    final ProcessItemClickListener owner;

    TransferConfirmClickListener(ProcessItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.transferData = owner.activity.transferDialog.getValues();
        // The limit adds back the current transfer; with transferable 10 and transferred 2, an
        // entry of 12 passes and 12.5 is rejected.
        if (Double.parseDouble( owner.activity.transferData.get("transferNum")) >
                owner.activity.details.get(owner.activity.selectedPosition).getTransferableNum() +
                        owner.activity.details.get(owner.activity.selectedPosition).getTransferNum()){
            owner.activity.showToast("转移量不能大于可转移量");
        } else if (Double.parseDouble( owner.activity.transferData.get("transferPackageNum")) >
                owner.activity.details.get(owner.activity.selectedPosition).getTransferablePackageNum() +
                        owner.activity.details.get(owner.activity.selectedPosition).getTransferPackageNum()){
            owner.activity.showToast("转移匹数不能大于可转移匹数");
        }else {
            // The dialog closes only when both checks pass; a failed check leaves it open to
            // correct.
            owner.activity.transferDialog.dismiss();
            owner.activity.submitTransfer();
        }
    }
}
