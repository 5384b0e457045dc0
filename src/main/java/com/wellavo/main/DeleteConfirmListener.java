/*
 * When the delete dialog is confirmed, deletes the contact whose id is in the activity's
 * contactUserId. It reaches the activity through the click listener that opened the dialog.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class DeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    private final DeleteContactClickListener deleteContactClickListener;

    DeleteConfirmListener(DeleteContactClickListener deleteContactClickListener) {
        this.deleteContactClickListener = deleteContactClickListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // The id is read at confirm time, not when the dialog opened.
        deleteContactClickListener.activity.deleteContact(deleteContactClickListener.activity.contactUserId);
    }
}
