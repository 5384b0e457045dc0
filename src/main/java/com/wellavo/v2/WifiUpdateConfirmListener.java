/*
 * Handles the confirm button of an update prompt: on Wifi it downloads the APK from the update
 * result at once, and on any other network it shows a second warning whose buttons are
 * ContinueUpdateListener and CancelUpdateListener.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.UpdateResult;
import com.wellavo.utils.NetworkUtils;

class WifiUpdateConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final PersonalUpdateCheckCallback owner;
    final UpdateResult updateResult;

    WifiUpdateConfirmListener(PersonalUpdateCheckCallback owner, UpdateResult updateResult) {
        this.owner = owner;
        this.updateResult = updateResult;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Any network type other than Wifi, including no network, leads to the second prompt.
        if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
            owner.fragment.showAlert("您现在没有在Wifi环境下,是否继续更新?", new ContinueUpdateListener(this), new CancelUpdateListener(this));
        } else {
            owner.fragment.downloadApk(updateResult.getDownloadUrl());
        }
    }
}
