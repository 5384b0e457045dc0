/*
 * Handles the warehouse wheel picker for the allocation screen. Every callback except onScrolled
 * dismisses the dialog; a selection writes the chosen name into a text view and looks its id up in
 * warehouseIds, with isSecondary choosing which text view and id field are set.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.WheelDialogFragment.OnWheelSelectListener;

import java.util.HashMap;

/**
 * 选择仓库后的逻辑
 */
class ScanAllocWarehouseDialogListener implements OnWheelSelectListener {
    final ScancodeallocatioActivity activity;
    final WheelDialogFragment dialog;
    final boolean isSecondary;
    /**
     * Maps warehouse name to a Long id; the map is raw, so values are cast on read, and a name
     * missing from it leaves the id null.
     */
    final HashMap warehouseIds;

    @Override
    public void onValueChanged(String str, int pos) {

    }

    @Override
    public void onCancel(String str, int pos) {
        dialog.dismissDialog();
    }

    @Override
    public void onRightClick(String str, int pos) {
        dialog.dismissDialog();
    }

    ScanAllocWarehouseDialogListener(ScancodeallocatioActivity activity, WheelDialogFragment dialog, boolean isSecondary, HashMap warehouseIds) {
        this.activity = activity;
        this.dialog = dialog;
        this.isSecondary = isSecondary;
        this.warehouseIds = warehouseIds;
    }

    // 选中后
    @Override
    public void onConfirm(String str, int pos) {
        dialog.dismissDialog();
        if (isSecondary) {
            activity.tvWarehouse3.setText(str);
            activity.warehouseId = (Long) warehouseIds.get(str);
        } else {
            activity.tvWarehouse.setText(str);
            activity.selectedWarehouseId = (Long) warehouseIds.get(str);
        }
    }
}
