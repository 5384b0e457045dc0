/*
 * Handles the purchaser wheel dialog. Cancel and close just dismiss it, and scrolling does
 * nothing. Picking an item dismisses the dialog, shows the name and looks up the id in
 * purchaserIds.
 */
package com.wellavo.v3.purchase;

import com.wellavo.interfacetool.WheelDialogFragment;

class PurchaseReturnSearchSellerSelectListener implements WheelDialogFragment.OnWheelSelectListener {

    final PurchaseReturnListSearchActivity activity;
    final WheelDialogFragment dialog;

    PurchaseReturnSearchSellerSelectListener(PurchaseReturnListSearchActivity activity, WheelDialogFragment dialog) {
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
        activity.tvSellman.setText(item);
        // The lookup is keyed by the displayed name, so an id is found only after the users
        // callback has filled the map.
        activity.purchaserId = activity.purchaserIdByName.get(item);
    }
}
