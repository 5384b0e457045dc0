/*
 * Runs when the set-as-default confirmation is accepted. It passes the chosen bean's company id
 * and name to CompanyActivity.setDefaultCompany on the activity reached through the enclosing
 * child-click listener.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.Companys;

class ConfirmDefaultCompanyListener implements SweetAlertDialog.OnSweetClickListener {
    final Companys.CompanyBean companyBean;
    final CompanyChildClickListener listener;

    ConfirmDefaultCompanyListener(CompanyChildClickListener listener, Companys.CompanyBean companybean) {
        this.listener = listener;
        companyBean = companybean;
    }

    @Override
    public void onClick(SweetAlertDialog sweetalertdialog) {
        listener.activity.setDefaultCompany(companyBean.getCompanyId(), companyBean.getName());
    }
}
