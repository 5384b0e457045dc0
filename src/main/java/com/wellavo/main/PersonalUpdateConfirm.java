/*
 * Confirm handler for the update alert. On Wi-Fi it downloads the APK straight from the result's
 * URL. On any other network type it asks again: PersonalWifiRetryConfirm continues the download
 * and PersonalWifiCancel handles refusal.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.UpdateResult;
import com.wellavo.utils.NetworkUtils;

class PersonalUpdateConfirm implements SweetAlertDialog.OnSweetClickListener {
    final UpdateResult updateResult;
    /**
     * Gives access to the fragment and is handed on to the Wi-Fi follow-up handlers.
     */
    final PersonalUpdateCheckCallback callback;

    PersonalUpdateConfirm(PersonalUpdateCheckCallback personalUpdateCheckCallback, UpdateResult updateResult) {
        this.callback = personalUpdateCheckCallback;
        this.updateResult = updateResult;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
            this.callback.fragment.showAlert("您现在没有在Wifi环境下,是否继续更新?", new PersonalWifiRetryConfirm(this), new PersonalWifiCancel(this));
        } else {
            this.callback.fragment.downloadApk(this.updateResult.getDownloadUrl());
        }
    }
}
