/*
 * Accepts the note typed into the menu dialog only when it is non-empty: it is stored in remark
 * and the dialog is dismissed, otherwise a toast asks for a note and the dialog stays open.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

/**
 * 备注确认按钮点击监听
 */
class NoteConfirmClickListener implements View.OnClickListener {
    final ClothLabelOutWarehouseActivity activity;

    NoteConfirmClickListener(ClothLabelOutWarehouseActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // Only the empty string is refused; a note of just spaces passes.
        if (!activity.menuDialog.getInputText().equals("")) {
            activity.remark = activity.menuDialog.getInputText();
            activity.menuDialog.dismiss();
        } else {
            activity.showToast("请输入备注");
        }
    }
}
