/*
 * Connects the warehouse wheel dialog to the cut-warehouse screen. Cancel, close and select all
 * make the same fragment call. Only select also writes the name to tvWarehouse and resolves its id
 * from the map passed in.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.WheelDialogFragment;

import java.util.HashMap;

/**
 * Handles warehouse selection from the wheel picker: updates the visible warehouse
 * name and its resolved id and dismisses the picker.
 */
class ClothLabelCutWarehouseWheelListener implements WheelDialogFragment.OnWheelSelectListener {

    final ClothLabelCutWarehouseActivity activity;
    final WheelDialogFragment fragment;
    /**
     * Name-to-id lookup, used only when a warehouse is selected.
     */
    final HashMap warehouseIdMap;

    ClothLabelCutWarehouseWheelListener(ClothLabelCutWarehouseActivity activity,
                                               WheelDialogFragment fragment,
                                               HashMap warehouseIdMap) {
        this.activity = activity;
        this.fragment = fragment;
        this.warehouseIdMap = warehouseIdMap;
    }

    @Override
    public void onCancel(String name, int index) {
        fragment.dismiss();
    }

    @Override
    public void onRightClick(String name, int index) {
        fragment.dismiss();
    }

    @Override
    public void onConfirm(String name, int index) {
        fragment.dismiss();
        activity.tvWarehouse.setText(name);
        // The raw map returns Object, which is cast to Long. A name missing from the map gives
        // null, and the scan receiver then refuses scans.
        activity.lastId = (Long) warehouseIdMap.get(name);
    }

    /**
     * Scrolling changes nothing; only a confirmed selection updates the screen.
     */
    @Override
    public void onValueChanged(String name, int index) {
    }
}
