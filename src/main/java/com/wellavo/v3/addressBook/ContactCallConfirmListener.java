/*
 * On confirm, dials the mobile number of the contact at the saved position, reading the row from
 * the owner fragment's contactAdapter and building the intent with IntentUtils.getCallIntent.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.ContactUser;
import com.wellavo.utils.IntentUtils;

class ContactCallConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final ContactCallClickListener1 owner;
    /**
     * Captured when the alert opens; the row is looked up only when confirm is pressed, against
     * the adapter's data at that moment.
     */
    final int position;

    ContactCallConfirmListener(ContactCallClickListener1 contactCallClickListener1, int position) {
        this.owner = contactCallClickListener1;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.fragment.startActivity(IntentUtils.getCallIntent(owner.fragment.contactAdapter.getData().get(position).getMobile()));
    }
}
