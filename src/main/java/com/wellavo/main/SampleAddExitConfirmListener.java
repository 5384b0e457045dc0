/*
 * Finishes SampleAddActivity from a SweetAlertDialog's a callback; nothing is stored before the
 * screen closes.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class SampleAddExitConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final SampleAddActivity activity;

    SampleAddExitConfirmListener(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        activity.finish();
    }
}
