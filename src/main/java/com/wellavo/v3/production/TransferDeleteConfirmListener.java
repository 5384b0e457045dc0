/*
 * Calls the activity's deleteOrder once the user confirms in the alert, reaching the activity
 * through the click listener that opened the dialog.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class TransferDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final TransferDeleteClickListener owner;

    TransferDeleteConfirmListener(TransferDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        owner.activity.deleteOrder();
    }
}
