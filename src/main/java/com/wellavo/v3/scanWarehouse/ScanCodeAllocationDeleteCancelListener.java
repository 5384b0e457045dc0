/*
 * Cancel handler for the delete-label dialog. It only dismisses the dialog, leaving the labels and
 * the scan total untouched.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class ScanCodeAllocationDeleteCancelListener implements SweetAlertDialog.OnSweetClickListener {

    final ScanCodeAllocationDeleteListener listener;

    ScanCodeAllocationDeleteCancelListener(ScanCodeAllocationDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
