/*
 * Handles the remark action menu. Option 0 opens the edit dialog for the selected remark, and
 * option 1 asks for confirmation before deleting it.
 */
package com.wellavo.main;

import android.content.DialogInterface;

class RemarkMenuClickListener implements DialogInterface.OnClickListener {
    /**
     * This field is package-visible for RemarkDeleteConfirmListener.
     */
    final SampleDetailRemarkFragment fragment;

    RemarkMenuClickListener(SampleDetailRemarkFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case 0:
                // The dialog is filled with the current text before it is shown, so editing starts
                // from the saved content.
                fragment.editDialog.setText(fragment.selectedRemark.getContent());
                fragment.editDialog.show();
                break;

            case 1:
                fragment.showAlert("确认要删除吗?", new RemarkDeleteConfirmListener(this));
                break;
        }
    }
}
