/*
 * Confirm-button handler for a SweetAlertDialog that deletes the company whose id is held in the
 * companyId of the activity reached through the owning click listener.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class CompanyConfirmDialogListener implements SweetAlertDialog.OnSweetClickListener {
    private final CompanyDeleteClickListener owner;

    CompanyConfirmDialogListener(CompanyDeleteClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.deleteCompany(owner.activity.companyId);
    }
}
