/*
 * Handles the remark menu: entry 0 fills the edit dialog with the selected remark's content and
 * shows it, entry 1 asks for confirmation before deleting, and any other entry is ignored.
 */
package com.wellavo.v3;

import android.content.DialogInterface;

class RemarkMenuListener implements DialogInterface.OnClickListener {
    final SampleDetailRemarkFragment fragment;

    RemarkMenuListener(SampleDetailRemarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:// 编辑
                // Relies on selectedRemark having been set before the menu opened.
                fragment.inputDialog.setText(fragment.selectedRemark.getContent());
                fragment.inputDialog.show();
                break;
            case 1:// 删除
                fragment.showAlert("确认要删除吗?", new RemarkDeleteConfirmListener(this));
                break;
        }
    }
}
