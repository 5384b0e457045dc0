/*
 * Handles a wheel picker on the search screen. Every callback except scrolling closes the dialog,
 * and a selection shows its label in tvSaleCloseStatus and sets warehouseId.
 */
package com.wellavo.v3.purchase;

import com.wellavo.interfacetool.WheelDialogFragment;

class SaleCloseStatusWheelListener implements WheelDialogFragment.OnWheelSelectListener {
    final PurchaseDetailListSearchActivity activity;
    final WheelDialogFragment fragment;

    SaleCloseStatusWheelListener(PurchaseDetailListSearchActivity activity, WheelDialogFragment fragment) {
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
        activity.tvSaleCloseStatus.setText(label);
        // The label is looked up in warehouseIds, which WarehouseLoadCallback fills by warehouse
        // name, so the id found is the one stored under that name.
        activity.warehouseId = activity.warehouseIdsByName.get(label);
    }
}
