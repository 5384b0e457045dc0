/*
 * Confirm handler for a call dialog. It reads the telephone of the entry at position in
 * owner.fragment.customerAdapter.getData(), builds an intent with IntentUtils.getCallIntent and passes
 * it to the fragment's a method. The position is captured when the dialog is created.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.utils.IntentUtils;

class ContactListCallConfirm implements SweetAlertDialog.OnSweetClickListener {
    final ContactCompanyCallClickListener owner;
    final int position;

    ContactListCallConfirm(ContactCompanyCallClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.fragment.startActivity(IntentUtils.getCallIntent(owner.fragment.customerAdapter.getData().get(position).getTelephone()));
    }
}
