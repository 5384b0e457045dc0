/*
 * Cancel handler for the update alert. It exits the app only when the fragment's forceUpdate flag
 * is set, so an optional update can simply be declined.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class PersonalUpdateDismiss implements SweetAlertDialog.OnSweetClickListener {
    final PersonalUpdateCheckCallback callback;

    PersonalUpdateDismiss(PersonalUpdateCheckCallback personalUpdateCheckCallback) {
        this.callback = personalUpdateCheckCallback;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        if (this.callback.fragment.forceUpdate) {
            this.callback.fragment.exitApp();
        }
    }
}
