/*
 * Confirm handler for a SweetAlertDialog created with MainV2Activity. A click ignores both the
 * dialog and the activity and calls AppInitializer.handleDialogConfirm.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.utils.AppContext;

class MainSweetAlertListener implements SweetAlertDialog.OnSweetClickListener {
    final MainV2Activity mainActivity;

    MainSweetAlertListener(MainV2Activity mainV2Activity) {
        this.mainActivity =mainV2Activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        AppContext.exitApp();
    }
}
