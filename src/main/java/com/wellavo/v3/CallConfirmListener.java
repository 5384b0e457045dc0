/*
 * On confirmation, reads the mobile number of the member at the saved position in companyUsers and
 * starts the call intent built by IntentUtils. The position must still index that list when the
 * dialog is accepted.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.CompanyUsers;
import com.wellavo.utils.IntentUtils;

class CallConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final int position;
    final MemberMobileClickListener listener;

    CallConfirmListener(MemberMobileClickListener membermobileclicklistener, int position) {
        listener = membermobileclicklistener;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sweetalertdialog) {
        listener.activity.startActivity(IntentUtils.getCallIntent(listener.activity.companyUsers.getCompanyUsers().get(position).getMobile()));
    }
}
