/*
 * Confirm action of the no-company dialog: opens CompanyAddActivity and finishes MainActivity,
 * which it reaches through the MainCompaniesCallback that built this listener.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class CreateCompanyConfirm implements SweetAlertDialog.OnSweetClickListener {
    final MainCompaniesCallback outer;

    CreateCompanyConfirm(MainCompaniesCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        outer.activity.startActivityTo(CompanyAddActivity.class);
        outer.activity.finish();
    }
}
