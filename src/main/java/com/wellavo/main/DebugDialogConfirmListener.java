/*
 * Confirm handler that makes the debug dialog's button call DebugActivity.saveDebugValue; the
 * dialog passed in is not touched.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class DebugDialogConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    private final DebugActivity activity;

    DebugDialogConfirmListener(DebugActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        activity.applyChangedSetting();
    }
}
