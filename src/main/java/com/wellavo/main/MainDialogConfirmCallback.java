/*
 * Confirm listener that ignores which dialog fired and simply calls exitApp on MainActivity.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class MainDialogConfirmCallback implements SweetAlertDialog.OnSweetClickListener {
    final MainActivity activity;

    MainDialogConfirmCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        activity.exitApp();
    }
}
