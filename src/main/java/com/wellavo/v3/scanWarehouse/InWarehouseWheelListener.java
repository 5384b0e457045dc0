/*
 * Reacts to the warehouse wheel picker on the in-warehouse screen. Close, cancel and confirm each
 * call dismiss() on the fragment, and only confirm also shows the chosen name and sets the activity's
 * warehouseId.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.WheelDialogFragment;

import java.util.HashMap;

class InWarehouseWheelListener implements WheelDialogFragment.OnWheelSelectListener {
    final ClothLabelInWarehouseActivity activity;
    final WheelDialogFragment fragment;
    final HashMap warehouseIds;

    InWarehouseWheelListener(ClothLabelInWarehouseActivity activity, WheelDialogFragment fragment, HashMap warehouseIds) {
        this.activity = activity;
        this.fragment = fragment;
        this.warehouseIds = warehouseIds;
    }

    @Override
    public void onRightClick(String s, int i) {
        fragment.dismiss();
    }

    @Override
    public void onConfirm(String s, int i) {
        fragment.dismiss();
        activity.tvWarehouse.setText(s);
        // The name is looked up in the map filled from the warehouse load; a name missing from it
        // gives a null warehouseId.
        activity.warehouseId = (Long) warehouseIds.get(s);
    }

    @Override
    public void onCancel(String s, int i) {
        fragment.dismiss();
    }

    @Override
    public void onValueChanged(String s, int i) {
    }
}
