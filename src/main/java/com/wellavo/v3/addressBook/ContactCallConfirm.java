/*
 * Runs when the supplier call alert is confirmed. It takes the telephone of the item at position
 * in fragment.supplierAdapter.getData(), makes an intent with IntentUtils.getCallIntent and passes it to
 * fragment.a.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.utils.IntentUtils;

class ContactCallConfirm implements SweetAlertDialog.OnSweetClickListener {
    final ContactCallButtonClick owner;
    final int position;

    ContactCallConfirm(ContactCallButtonClick owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.fragment.startActivity(IntentUtils.getCallIntent(owner.fragment.supplierAdapter.getData().get(position).getTelephone()));
    }
}
