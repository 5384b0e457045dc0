/*
 * Handles the warehouse wheel on StoreoutListSearchActivity: every outcome closes the dialog, and
 * a selection also shows the chosen name and stores its matching id.
 */
package com.wellavo.v3.store;

import com.wellavo.interfacetool.WheelDialogFragment;

class StoreoutWarehousePickListener implements WheelDialogFragment.OnWheelSelectListener {

    final StoreoutListSearchActivity activity;
    final WheelDialogFragment dialog;

    StoreoutWarehousePickListener(StoreoutListSearchActivity activity, WheelDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(String currentLabel, int index) {
        dialog.dismissDialog();
    }

    @Override
    public void onRightClick(String currentLabel, int index) {
        dialog.dismissDialog();
    }

    @Override
    public void onConfirm(String currentLabel, int index) {
        dialog.dismissDialog();
        activity.tvWarehouse.setText(currentLabel);
        // The id is looked up by label text, so the label must be a name that
        // StoreoutWarehouseCallback put into warehouseIdMap.
        activity.warehouseId = activity.warehouseIdMap.get(currentLabel);
    }

    @Override
    public void onValueChanged(String newLabel, int newIndex) {
    }
}
