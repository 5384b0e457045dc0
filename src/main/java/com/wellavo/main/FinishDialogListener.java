/*
 * Closes the add-contact activity when the user confirms the sweet-alert dialog this listener is
 * attached to.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class FinishDialogListener implements SweetAlertDialog.OnSweetClickListener {

    private final PhoneContactAddActivity activity;

    FinishDialogListener(PhoneContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        activity.finish();
    }
}
