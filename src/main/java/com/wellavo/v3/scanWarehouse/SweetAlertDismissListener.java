/*
 * Dialog button listener whose onClick only dismisses the SweetAlertDialog that was clicked and
 * changes no other state.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class SweetAlertDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final PrintResultDialogRunnable host;

    SweetAlertDismissListener(PrintResultDialogRunnable host) {
        this.host = host;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
