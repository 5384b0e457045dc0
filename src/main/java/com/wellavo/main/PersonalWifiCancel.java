/*
 * Cancel handler for the non-Wi-Fi warning. It reaches the fragment through the confirm and check
 * callbacks and exits the app only when the update is forced.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class PersonalWifiCancel implements SweetAlertDialog.OnSweetClickListener {
    final PersonalUpdateConfirm confirm;

    PersonalWifiCancel(PersonalUpdateConfirm personalUpdateConfirm) {
        this.confirm = personalUpdateConfirm;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        if (this.confirm.callback.fragment.forceUpdate) {
            this.confirm.callback.fragment.exitApp();
        }
    }
}
