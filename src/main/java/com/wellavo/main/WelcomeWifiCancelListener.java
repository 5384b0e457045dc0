/*
 * Handles cancellation on the non-Wifi warning. If isVersionExpired is set because the server
 * required the update, the app exits; otherwise startup continues with checkLoginState.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

/**
 * 非wifi环境下的取消事件
 */
class WelcomeWifiCancelListener implements SweetAlertDialog.OnSweetClickListener {

    final WelcomeUpdateConfirmListener parent;

    WelcomeWifiCancelListener(WelcomeUpdateConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        if (parent.parent.activity.forceUpdate) {
            parent.parent.activity.exitApp();
        } else {
            parent.parent.activity.navigateToNext();
        }
    }
}
