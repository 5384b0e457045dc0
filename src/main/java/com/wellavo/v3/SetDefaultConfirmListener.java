/*
 * Runs when the set-as-default confirmation is accepted, and hands the captured company's id and
 * name to the activity's setDefaultCompany.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.Companys;

class SetDefaultConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final Companys.CompanyBean bean;
    final CompanyItemChildClickListener outer;

    SetDefaultConfirmListener(CompanyItemChildClickListener listener, Companys.CompanyBean bean) {
        outer = listener;
        this.bean = bean;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        outer.activity.setDefaultCompany(bean.getCompanyId(), bean.getName());
    }
}
