/*
 * Logout choice of the no-company dialog. It clears the user's preferences and closes every open
 * screen (AppManager.finishAll), as the other logouts do, and only then opens LoginActivity, so the
 * clearing always comes before the login screen starts.
 */
package com.wellavo.main;

import com.wellavo.function.AppManager;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.utils.AppPreferences;

class LogoutConfirmCallback implements SweetAlertDialog.OnSweetClickListener {
    final MainCompaniesCallback outer;

    LogoutConfirmCallback(MainCompaniesCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        AppPreferences.clearUserData();
        AppManager.finishAll();
        outer.activity.startActivityTo(LoginActivity.class);
    }
}
