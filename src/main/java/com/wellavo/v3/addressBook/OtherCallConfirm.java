/*
 * Runs when the other-unit call alert is confirmed. It reads the telephone at position in
 * fragment.otherAdapter.getData(), builds an intent with IntentUtils.getCallIntent and hands it to
 * fragment.a.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.utils.IntentUtils;

class OtherCallConfirm implements SweetAlertDialog.OnSweetClickListener {
    final OtherCallButtonClick owner;
    final int position;

    OtherCallConfirm(OtherCallButtonClick owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.fragment.startActivity(IntentUtils.getCallIntent(owner.fragment.otherAdapter.getData().get(position).getTelephone()));
    }
}
