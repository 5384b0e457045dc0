/*
 * When the call dialog is confirmed, reads the member at the saved position and calls that mobile
 * number through the activity's call method.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class SearchCompanyUserCallConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final SearchMobileClickListener parentListener;
    final int position;

    SearchCompanyUserCallConfirmListener(SearchMobileClickListener parentListener, int position) {
        this.parentListener = parentListener;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // The position indexes companyUserList, the filtered results on screen, not the full
        // member list in companyUsers.
        parentListener.activity.dial(parentListener.activity.companyUserList.get(position).getMobile());
    }
}
