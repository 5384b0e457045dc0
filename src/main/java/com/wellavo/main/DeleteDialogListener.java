/*
 * Handles the picture action menu and picks a delete path from the chosen option index. Some
 * options call deletePic directly, and others first show a confirmation alert.
 */
package com.wellavo.main;

import android.content.DialogInterface;

class DeleteDialogListener implements DialogInterface.OnClickListener {
    /**
     * This field is package-visible because the confirmation listeners reach the fragment through
     * it.
     */
    final SampleDetailBasicFragment fragment;

    DeleteDialogListener(SampleDetailBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Option 0 deletes by pendingRoleType. Option 1 deletes by pendingPosition when inner
        // pictures are shown, and otherwise asks first. Option 2 always asks first.
        switch (which) {
            case 0:
                fragment.movePic(fragment.firstTargetRole);
                break;
            case 1:
                // With showInnerPic set, the deletion runs with no confirmation and the break
                // skips the alert below.
                if (fragment.showInnerPic) {
                    fragment.movePic(fragment.secondTargetRole);
                    break;
                }

                fragment.showAlert("确认要删除吗?", new DeletePicConfirmListener(this));
                break;
            case 2:
                fragment.showAlert("确认要删除吗?", new DeletePicFallbackListener(this));
                break;
        }
    }
}
