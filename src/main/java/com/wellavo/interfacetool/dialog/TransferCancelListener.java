/*
 * Closes the TransferDialog and then asks KeyboardUtils to hide the keyboard for the dialog's
 * owning activity.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

import com.wellavo.utils.KeyboardUtils;

class TransferCancelListener implements View.OnClickListener {
    final TransferDialog dialog;

    TransferCancelListener(TransferDialog transferDialog) {
        this.dialog = transferDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        KeyboardUtils.hideKeyboard(this.dialog.activity);
    }
}
