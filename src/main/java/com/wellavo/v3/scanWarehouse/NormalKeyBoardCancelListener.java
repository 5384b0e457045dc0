/*
 * Back-button handler of the print-success dialog. It only dismisses the dialog, so no store-in is
 * submitted and activity state stays unchanged.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class NormalKeyBoardCancelListener implements SweetAlertDialog.OnSweetClickListener {
    final NormalKeyBoardPrintSuccessRunnable successRunnable;

    NormalKeyBoardCancelListener(NormalKeyBoardPrintSuccessRunnable successRunnable) {
        this.successRunnable = successRunnable;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
