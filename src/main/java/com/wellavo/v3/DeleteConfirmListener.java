/*
 * On confirmation, calls CompanyActivity.quitCompany with pendingId. The field is read at click
 * time, so the call acts on the row whose settings popup was opened most recently.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class DeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final DeleteCompanyClickListener listener;

    DeleteConfirmListener(DeleteCompanyClickListener deletecompanyclicklistener) {
        listener = deletecompanyclicklistener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetalertdialog) {
        listener.activity.deleteCompany(listener.activity.selectedCompanyId);
    }
}
