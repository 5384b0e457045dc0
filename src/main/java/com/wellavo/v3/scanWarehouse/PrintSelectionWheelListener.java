/*
 * Serves the print screen's wheel pickers, with target, fixed at construction, deciding which
 * field a confirmed name fills. Close, cancel and confirm each call dismiss() on the fragment.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.WheelDialogFragment;

import java.util.HashMap;

/**
 * 滚轮选择监听器（颜色/仓库/加工商复用）
 */
class PrintSelectionWheelListener implements WheelDialogFragment.OnWheelSelectListener {
    final ClothLabelPrintActivity activity;
    final WheelDialogFragment fragment;
    final int target;
    final HashMap idMap;

    PrintSelectionWheelListener(ClothLabelPrintActivity activity, WheelDialogFragment fragment, int target, HashMap idMap) {
        this.activity = activity;
        this.fragment = fragment;
        this.target = target;
        this.idMap = idMap;
    }

    @Override
    public void onRightClick(String s, int i) {
        fragment.dismiss();
    }

    @Override
    public void onConfirm(String s, int i) {
        fragment.dismiss();
        // Target 1 sets the color and looks its id up in the activity's colorIdMap; 2 and 3 use the
        // passed map and store the id in warehouseId and processorId. Any other target only calls
        // dismiss().
        switch (target) {
            case 1:
                activity.tvColor.setText(s);
                // A name missing from the map gives a null id.
                activity.colorId = activity.colorIdMap.get(s);
                break;
            case 2:
                activity.tvWarehouse.setText(s);
                activity.warehouseId = (Long) idMap.get(s);
                break;
            case 3:
                activity.tvProcessor.setText(s);
                activity.processorId = (Long) idMap.get(s);
                break;
        }
    }

    @Override
    public void onCancel(String s, int i) {
        fragment.dismiss();
    }

    @Override
    public void onValueChanged(String s, int i) {
    }
}
