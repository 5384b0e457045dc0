/*
 * Reacts to the warehouse wheel picker on the out-warehouse screen. Close, cancel and confirm each
 * call dismiss() on the fragment; only confirm shows the chosen name and sets warehouseId.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.WheelDialogFragment;

import java.util.HashMap;

class OutWarehouseWheelListener implements WheelDialogFragment.OnWheelSelectListener {
    final ClothLabelOutWarehouseActivity activity;
    final WheelDialogFragment fragment;
    final HashMap warehouseIdMap;

    OutWarehouseWheelListener(ClothLabelOutWarehouseActivity activity, WheelDialogFragment fragment, HashMap warehouseIdMap) {
        this.activity = activity;
        this.fragment = fragment;
        this.warehouseIdMap = warehouseIdMap;
    }

    @Override
    public void onRightClick(String s, int i) {
        fragment.dismiss();
    }

    @Override
    public void onConfirm(String s, int i) {
        fragment.dismiss();
        activity.tvWarehouse.setText(s);
        // The id comes from the map passed in at construction, filled from the warehouse load; a
        // name not in it leaves warehouseId null, and the scan receiver then asks for a warehouse.
        activity.selectedId = (Long) warehouseIdMap.get(s);
    }

    @Override
    public void onCancel(String s, int i) {
        fragment.dismiss();
    }

    @Override
    public void onValueChanged(String s, int i) {
    }
}
