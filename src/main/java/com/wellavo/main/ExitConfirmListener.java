/*
 * Closes the add-contact activity when the user confirms the sweet-alert dialog that this listener
 * is attached to.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class ExitConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    private final PhoneContactAddActivity activity;

    ExitConfirmListener(PhoneContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        activity.finish();
    }
}
