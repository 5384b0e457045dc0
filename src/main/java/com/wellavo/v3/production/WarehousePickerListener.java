/*
 * Listener for the warehouse wheel picker. Cancel, dismiss and select each call dialog.dismiss(), and a
 * selection also shows the chosen name and sets managerId.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.WheelDialogFragment;

class WarehousePickerListener implements WheelDialogFragment.OnWheelSelectListener {
    final productionOutsourceListSearchActivity activity;
    final WheelDialogFragment dialog;

    WarehousePickerListener(productionOutsourceListSearchActivity activity, WheelDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onValueChanged(String toSelect, int pos) {

    }

    @Override
    public void onCancel(String toSelect, int pos) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(String toSelect, int pos) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(String toSelect, int pos) {
        dialog.dismiss();
        activity.tvWarehouse.setText(toSelect);
        // The id is looked up by the displayed name, using the entries SearchUsersCallback put
        // into customerIdMap, so the text must match a user name exactly.
        activity.managerId = activity.managerIdsByName.get(toSelect);
    }
}
