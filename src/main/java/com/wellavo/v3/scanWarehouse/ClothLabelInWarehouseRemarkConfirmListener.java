/*
 * Confirm button of the remark dialog. Input is stored on the activity only when it is not empty.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

/**
 * Validates the remark dialog input on confirm: a non-empty remark is stored and the
 * dialog is dismissed, otherwise a hint toast is shown.
 */
class ClothLabelInWarehouseRemarkConfirmListener implements View.OnClickListener {

    final ClothLabelInWarehouseActivity activity;

    ClothLabelInWarehouseRemarkConfirmListener(ClothLabelInWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only an exact empty string is refused, so whitespace-only input is accepted. The refused
        // case keeps the dialog open.
        if (!activity.remarkDialog.getInputText().equals("")) {
            activity.remark = activity.remarkDialog.getInputText();
            activity.remarkDialog.dismiss();
        } else {
            activity.showToast("请输入备注");
        }
    }
}
