/*
 * Confirm-button handler for a SweetAlertDialog: a click calls deleteCheckin on the
 * ExhibitionCheckinAddActivity this listener was built with.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class ExhibitionCheckinAddDialogConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final ExhibitionCheckinAddActivity activity;

    ExhibitionCheckinAddDialogConfirmListener(ExhibitionCheckinAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sd) {
        activity.deleteCheckin();
    }
}
