/*
 * Continue button of the non-Wifi warning: it starts the APK download with the URL held by the
 * WifiUpdateConfirmListener that built the warning.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class ContinueUpdateListener implements SweetAlertDialog.OnSweetClickListener {
    final WifiUpdateConfirmListener parent;

    ContinueUpdateListener(WifiUpdateConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        parent.owner.fragment.downloadApk(parent.updateResult.getDownloadUrl());
    }
}
