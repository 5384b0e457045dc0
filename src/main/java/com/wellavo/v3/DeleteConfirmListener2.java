/*
 * When the delete prompt's listener fires, reaches the activity through the
 * DeleteSampleClickListener that created it and calls loadSampleResult.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class DeleteConfirmListener2 implements SweetAlertDialog.OnSweetClickListener {
    final DeleteSampleClickListener clickListener;

    DeleteConfirmListener2(DeleteSampleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        clickListener.activity.deleteSample();
    }
}
