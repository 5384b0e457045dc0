/*
 * Handles the wheel dialog whose choice is written to tvOrderStatus. Cancel and close dismiss it,
 * and scrolling is ignored. Picking an item dismisses the dialog, shows the item and sets
 * warehouseId from warehouseIds.
 */
package com.wellavo.v3.purchase;

import com.wellavo.interfacetool.WheelDialogFragment;

class PurchaseReturnSearchStatusSelectListener implements WheelDialogFragment.OnWheelSelectListener {

    final PurchaseReturnListSearchActivity activity;
    final WheelDialogFragment dialog;

    PurchaseReturnSearchStatusSelectListener(PurchaseReturnListSearchActivity activity, WheelDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(String label, int tag) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(String label, int tag) {
        dialog.dismiss();
    }

    @Override
    public void onValueChanged(String item, int position) {

    }

    @Override
    public void onConfirm(String item, int position) {
        dialog.dismiss();
        activity.tvOrderStatus.setText(item);
        // The lookup key is the displayed item text, as in the purchaser picker.
        activity.warehouseId = activity.warehouseIdByName.get(item);
    }
}
