/*
 * Answers the cancel button of the delete prompt by only dismissing the dialog, so the label and
 * the totals stay as they were.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class DeleteCancelListener implements SweetAlertDialog.OnSweetClickListener {
    final OutLabelDeleteListener parent;

    DeleteCancelListener(OutLabelDeleteListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
