/*
 * Runs when the delete confirmation is accepted. It reaches the store detail activity through the
 * click listener that opened the dialog and calls its commitOrder.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class DeleteStoreConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final DeleteStoreClickListener clickListener;

    DeleteStoreConfirmListener(DeleteStoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        clickListener.activity.deleteOrder();
    }
}
