/*
 * Handles the wheel dialog whose choice is written to tvOrderStatus. Cancel and close dismiss it,
 * and scrolling is ignored. Picking an item dismisses the dialog, shows the item and sets
 * warehouseId from warehouseIds.
 */
package com.wellavo.v3.purchase;

import com.wellavo.interfacetool.WheelDialogFragment;

class PurchaseReturnSearchStatusSelectListener implements WheelDialogFragment.WheelSelectListener {

    final PurchaseReturnListSearchActivity activity;
    final WheelDialogFragment dialog;

    PurchaseReturnSearchStatusSelectListener(PurchaseReturnListSearchActivity activity, WheelDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancelClick(String label, int tag) {
        dialog.dismiss();
    }

    @Override
    public void onCloseClick(String label, int tag) {
        dialog.dismiss();
    }

    @Override
    public void onItemChanged(String item, int position) {

    }

    @Override
    public void onItemSelected(String item, int position) {
        dialog.dismiss();
        activity.tvOrderStatus.setText(item);
        // The lookup key is the displayed item text, as in the purchaser picker.
        activity.warehouseId = activity.warehouseIds.get(item);
    }
}
