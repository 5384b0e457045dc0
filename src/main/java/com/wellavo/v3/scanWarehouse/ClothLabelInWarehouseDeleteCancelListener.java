/*
 * Cancel button of the delete prompt. It only closes the dialog, so the adapter, the activity's
 * lists and the totals stay as they were.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

/**
 * Dismisses the delete-confirmation dialog without touching the scanned list.
 */
class ClothLabelInWarehouseDeleteCancelListener implements SweetAlertDialog.OnSweetClickListener {

    final ClothLabelInWarehouseDeleteListener owner;

    ClothLabelInWarehouseDeleteCancelListener(ClothLabelInWarehouseDeleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
