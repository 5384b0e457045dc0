/*
 * Handler for continuing the update off Wi-Fi. It downloads the APK from the URL in the
 * UpdateResult held by the originating PersonalUpdateConfirm.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class PersonalWifiRetryConfirm implements SweetAlertDialog.OnSweetClickListener {
    final PersonalUpdateConfirm confirm;

    PersonalWifiRetryConfirm(PersonalUpdateConfirm personalUpdateConfirm) {
        this.confirm = personalUpdateConfirm;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        this.confirm.callback.fragment.downloadApk(this.confirm.updateResult.getDownloadUrl());
    }
}
