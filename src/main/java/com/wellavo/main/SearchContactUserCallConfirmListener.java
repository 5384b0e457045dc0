/*
 * When the call dialog is confirmed, calls the mobile number of the contact at the saved position
 * in filteredContactUsers, through the activity's call method.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class SearchContactUserCallConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final SearchContactUserItemClickListener parentListener;
    final int position;

    SearchContactUserCallConfirmListener(SearchContactUserItemClickListener parentListener, int position) {
        this.parentListener = parentListener;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // The list is read at confirm time, so it is indexed as it stands at that moment.
        parentListener.activity.dial(parentListener.activity.contactUserList.get(position).getMobile());
    }
}
