/*
 * Confirm-button handler of the print-success dialog. It reaches NormalKeyBoardActivity through
 * successRunnable.printRunnable and calls submitStoreIn(); it does not dismiss the dialog itself.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class NormalKeyBoardConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final NormalKeyBoardPrintSuccessRunnable successRunnable;

    NormalKeyBoardConfirmListener(NormalKeyBoardPrintSuccessRunnable successRunnable) {
        this.successRunnable = successRunnable;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        successRunnable.printRunnable.activity.submitStoreIn();
    }
}
