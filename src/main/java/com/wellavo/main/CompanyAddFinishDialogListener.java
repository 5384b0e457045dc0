/*
 * Dialog button handler that closes the company add screen by finishing its activity when the
 * alert's button is pressed.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class CompanyAddFinishDialogListener implements SweetAlertDialog.OnSweetClickListener {
    private final CompanyAddActivity activity;

    CompanyAddFinishDialogListener(CompanyAddActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        activity.finish();
    }
}
