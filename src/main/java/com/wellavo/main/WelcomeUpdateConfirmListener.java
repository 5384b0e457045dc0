/*
 * Handles confirmation of the update dialog. On Wifi, it downloads the new version from the
 * result's download URL at once. On any other network, it asks again, and
 * WelcomeDownloadConfirmListener and WelcomeWifiCancelListener handle that second dialog.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.UpdateResult;
import com.wellavo.utils.NetworkUtils;

/**
 * 更新应用的确定事件
 */
class WelcomeUpdateConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    /**
     * Kept so the nested listeners can reach the activity through parent.activity and the download
     * URL through result.
     */
    final WelcomeUpdateCallback parent;
    final UpdateResult result;

    WelcomeUpdateConfirmListener(WelcomeUpdateCallback parent, UpdateResult result) {
        this.parent = parent;
        this.result = result;
    }


    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
            parent.activity.showConfirmDialog("您现在没有在Wifi环境下,是否继续更新?",
                    new WelcomeDownloadConfirmListener(this),
                    new WelcomeWifiCancelListener(this));
        } else {
            parent.activity.downloadApk(result.getDownloadUrl());
        }
    }
}
