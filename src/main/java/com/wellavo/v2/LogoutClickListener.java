/*
 * Dialog button handler for logging out: it clears stored preferences and cached data, then opens
 * the login screen.
 */
package com.wellavo.v2;

import com.wellavo.function.AppManager;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.LoginActivity;
import com.wellavo.utils.AppPreferences;

class LogoutClickListener implements SweetAlertDialog.OnSweetClickListener {

    final CompanyListCallback owner;

    LogoutClickListener(CompanyListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        AppPreferences.clearUserData();
        AppManager.finishAll();
        // Unlike the create-company path, this path does not finish the main activity.
        owner.activity.startActivityTo(LoginActivity.class);
    }
}
