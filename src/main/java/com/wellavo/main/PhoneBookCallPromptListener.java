/*
 * Confirm handler for the call prompt. It looks up the contact at the stored adapter position and
 * starts the call intent built from that contact's mobile number.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.ContactUser;
import com.wellavo.utils.IntentUtils;

class PhoneBookCallPromptListener implements SweetAlertDialog.OnSweetClickListener {
    final int position;
    final PhoneBookItemClickListener listener;

    PhoneBookCallPromptListener(PhoneBookItemClickListener phoneBookItemClickListener, int position) {
        this.listener = phoneBookItemClickListener;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // The row is fetched from the adapter's data at the moment the user confirms, not when the
        // prompt was opened.
        this.listener.fragment.startActivity(IntentUtils.getCallIntent(this.listener.fragment.contactAdapter.getData().get(this.position).getMobile()));
    }
}
