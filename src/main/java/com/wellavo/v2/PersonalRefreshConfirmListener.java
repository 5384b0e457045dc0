/*
 * Reacts to confirmation in a SweetAlertDialog by logging the user out through
 * PersonalV2Fragment.logout.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class PersonalRefreshConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final PersonalV2Fragment fragment;

    PersonalRefreshConfirmListener (PersonalV2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This runs only on the button this listener is attached to, and it does nothing with the
     * dialog itself.
     */
    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        fragment.logout();
    }
}
