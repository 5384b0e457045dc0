/*
 * Confirm button of the call prompt: it looks up the contact at the saved row position, builds a
 * call intent from that contact's mobile number, and passes the intent to the fragment's startActivity method.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.ContactUser;
import com.wellavo.utils.IntentUtils;

class ContactCallConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final ContactItemChildClickListener parent;
    final int position;

    ContactCallConfirmListener(ContactItemChildClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        ContactUser.ContactUsersBean contact = parent.fragment.adapter.getData().get(position);
        parent.fragment.startActivity(IntentUtils.getCallIntent(contact.getMobile()));
    }
}
