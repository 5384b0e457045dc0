/*
 * Dialog button handler that opens the company-creation screen and finishes the main activity, so
 * the main activity is removed from the back stack.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.CompanyAddActivity;

class CreateCompanyClickListener implements SweetAlertDialog.OnSweetClickListener {

    final CompanyListCallback owner;

    CreateCompanyClickListener(CompanyListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.activity.startActivityTo(CompanyAddActivity.class);
        owner.activity.finish();
    }
}
