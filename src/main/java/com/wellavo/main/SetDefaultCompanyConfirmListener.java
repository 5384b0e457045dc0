/*
 * Confirming the set-default dialog calls CompanyActivity.renameCompany with the outer listener's
 * activity and the captured row's company id and name.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.Companys;

class SetDefaultCompanyConfirmListener implements SweetAlertDialog.OnSweetClickListener {
  final CompanyItemChildClickListener outer;
  final Companys.CompanyBean bean;

  SetDefaultCompanyConfirmListener(CompanyItemChildClickListener companyItemChildClickListener,
      Companys.CompanyBean bean) {
    this.outer = companyItemChildClickListener;
    // The bean is captured when the dialog is built, so confirmation acts on the company that was
    // tapped.
    this.bean = bean;
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    this.outer.activity.setDefaultCompany(this.bean.getCompanyId(),
        this.bean.getName());
  }
}
