/*
 * Cancel button of the non-Wifi warning: declining closes the app only when the fragment's
 * versionExpired flag is set, and otherwise the user stays in the app without updating.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class CancelUpdateListener implements SweetAlertDialog.OnSweetClickListener {
    final WifiUpdateConfirmListener parent;

    CancelUpdateListener(WifiUpdateConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        if (parent.owner.fragment.forceUpdate) {
            parent.owner.fragment.exitApp();
        }
    }
}
