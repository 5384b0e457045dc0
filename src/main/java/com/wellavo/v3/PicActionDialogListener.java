/*
 * Dispatches the choice made in the picture action dialog, using the role fields set by
 * PicItemClickListener. The leading entries move the picture to another role, and the entry after
 * the move options asks for confirmation before deleting.
 */
package com.wellavo.v3;

import android.content.DialogInterface;

class PicActionDialogListener implements DialogInterface.OnClickListener {
    final SampleDetailBasicFragment fragment;

    PicActionDialogListener(SampleDetailBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:// 转为第一项
                fragment.moveToRole(fragment.selectedRoleTypeB);
                break;
            case 1:// 转为第二项
                fragment.moveToRole(fragment.pendingRoleType);
                break;
            case 2:// 转为第三项
                // With secret access there are three move targets, so which=2 is a move and delete
                // sits at which=3; without it there are only two moves, so which=2 is delete.
                if (fragment.canViewSecret) {
                    fragment.moveToRole(fragment.pendingPosition);
                    break;
                }
                // 删除图片确认
                fragment.showAlert("确认要删除吗?", new PicRemoveConfirmListener(this));
                break;
            case 3:// 删除图片确认
                fragment.showAlert("确认要删除吗?", new PicRemoveFallbackListener(this));
                break;
        }
    }
}
