/*
 * Handles the salesperson wheel picker on the search screen. Cancel, dismiss and select all close
 * the dialog, and only a selection changes state, by showing the label and setting purchaserId.
 */
package com.wellavo.v3.purchase;

import com.wellavo.interfacetool.WheelDialogFragment;

class SellmanWheelListener implements WheelDialogFragment.OnWheelSelectListener {
    final PurchaseDetailListSearchActivity activity;
    final WheelDialogFragment fragment;

    SellmanWheelListener(PurchaseDetailListSearchActivity activity, WheelDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onCancel(String label, int index) {
        fragment.dismissDialog();
    }

    @Override
    public void onRightClick(String label, int index) {
        fragment.dismissDialog();
    }

    @Override
    public void onValueChanged(String label, int index) {

    }

    @Override
    public void onConfirm(String label, int index) {
        fragment.dismissDialog();
        activity.tvSellman.setText(label);
        // The id is looked up in purchaserIds by the displayed label, so the label text is the
        // only link between a wheel item and its id.
        activity.purchaserId = activity.purchaserIdsByName.get(label);
    }
}
