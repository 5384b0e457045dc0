/*
 * Dialog button handler that closes the company add screen by finishing its activity when the
 * alert's button is pressed.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class CompanyAddDialogFinishListener implements SweetAlertDialog.OnSweetClickListener {
    private final CompanyAddActivity activity;

    CompanyAddDialogFinishListener(CompanyAddActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        activity.finish();
    }
}
