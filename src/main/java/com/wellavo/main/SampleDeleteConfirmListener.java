/*
 * Confirm action of the delete dialog: it reaches the detail activity through the
 * SampleDeleteClickListener that created it and calls deleteSample.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class SampleDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final SampleDeleteClickListener listener;

    SampleDeleteConfirmListener(SampleDeleteClickListener sampleDeleteClickListener) {
        this.listener = sampleDeleteClickListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        this.listener.activity.deleteSample();
    }
}
