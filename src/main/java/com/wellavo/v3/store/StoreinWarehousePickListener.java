/*
 * Handles the warehouse wheel on StoreinListSearchActivity: cancel, dismiss and select all close
 * the dialog, and a selection also shows the chosen name and stores its id on the activity.
 */
package com.wellavo.v3.store;

import com.wellavo.interfacetool.WheelDialogFragment;

class StoreinWarehousePickListener implements WheelDialogFragment.OnWheelSelectListener {

    final StoreinListSearchActivity activity;
    final WheelDialogFragment dialog;

    StoreinWarehousePickListener(StoreinListSearchActivity activity,  WheelDialogFragment dialog) {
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
        // The id is looked up by the label text, so each label must be a name that
        // StoreinWarehouseCallback put into warehouseIdMap.
        activity.warehouseId = activity.warehouseIdMap.get(currentLabel);
    }

    @Override
    public void onValueChanged(String newLabel, int newIndex) {
    }
}
