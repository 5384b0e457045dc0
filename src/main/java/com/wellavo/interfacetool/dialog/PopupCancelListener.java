/*
 * Closes the ConfirmDialog it was built with when its view is clicked; nothing else happens.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

class PopupCancelListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    PopupCancelListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
