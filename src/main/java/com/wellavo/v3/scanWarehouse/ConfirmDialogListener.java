/*
 * Confirm button handler of the print success dialog. It reaches NormalKeyBoardActivity
 * through PrintResultDialogRunnable and PrintResultRunnable, then calls submitStoreIn there.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class ConfirmDialogListener implements SweetAlertDialog.OnSweetClickListener {
    final PrintResultDialogRunnable owner;

    ConfirmDialogListener(PrintResultDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        this.owner.owner.activity.submitStoreIn();
    }
}
