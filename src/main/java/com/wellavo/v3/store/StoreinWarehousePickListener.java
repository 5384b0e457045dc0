/*
 * Handles the warehouse wheel on StoreinListSearchActivity: cancel, dismiss and select all close
 * the dialog, and a selection also shows the chosen name and stores its id on the activity.
 */
package com.wellavo.v3.store;

import com.wellavo.interfacetool.WheelDialogFragment;

class StoreinWarehousePickListener implements WheelDialogFragment.WheelSelectListener {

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
    public void onDismiss(String currentLabel, int index) {
        dialog.dismissDialog();
    }

    @Override
    public void onSelected(String currentLabel, int index) {
        dialog.dismissDialog();
        activity.tvWarehouse.setText(currentLabel);
        // The id is looked up by the label text, so each label must be a name that
        // StoreinWarehouseCallback put into warehouseIdMap.
        activity.warehouseId = activity.warehouseIdMap.get(currentLabel);
    }

    @Override
    public void onChanged(String newLabel, int newIndex) {
    }
}
