/*
 * Confirming the sweet-alert dialog cancels the activity's pending requests through
 * openCompanyAdd; the activity stays open.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class SaveConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    private final PhoneContactAddActivity activity;

    SaveConfirmListener(PhoneContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        activity.openCompanyAdd();
    }
}
