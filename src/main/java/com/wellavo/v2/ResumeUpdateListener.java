/*
 * Dialog button that closes the app only when the fragment reports versionExpired, and otherwise
 * does nothing, the same rule CancelUpdateListener uses.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class ResumeUpdateListener implements SweetAlertDialog.OnSweetClickListener {

    final PersonalUpdateCheckCallback owner;

    ResumeUpdateListener(PersonalUpdateCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        if (owner.fragment.forceUpdate) {
            owner.fragment.exitApp();
        }
    }
}
