/*
 * Handles cancellation of the first update dialog. It skips the update and continues startup with
 * checkLoginState, whatever the value of isVersionExpired.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

/**
 * 更新应用的取消事件
 */
class WelcomeUpdateCancelListener implements SweetAlertDialog.OnSweetClickListener {

    final WelcomeUpdateCallback parent;

    WelcomeUpdateCancelListener(WelcomeUpdateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        parent.activity.navigateToNext();
    }
}
