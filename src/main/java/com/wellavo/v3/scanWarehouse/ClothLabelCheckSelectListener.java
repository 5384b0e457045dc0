/*
 * Keeps a single selected label across the check screen's grouped list. The outer group is tracked
 * in activity.selectedGroupPos and the inner label in activity.selectedChildPos, with -1 meaning nothing
 * chosen yet. Each click clears the old choice, marks the new one, rebinds the keypad grid to it
 * and recomputes the scan total.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.adapter.AlreadyScanAdapter;
import com.wellavo.adapter.ScanLabelCheckAdapter;

/**
 * Handles label selection on the cloth label check screen: selecting a label in
 * another group clears the previous group's selection, selecting another label in
 * the same group unchecks the previously selected one.
 */
class ClothLabelCheckSelectListener implements AlreadyScanAdapter.OnVolumeClickListener {

    final ClothLabelCheckWarehouseActivity activity;

    ClothLabelCheckSelectListener(ClothLabelCheckWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVolumeClick(int outerPosition, int innerPosition, ScanLabelCheckAdapter adapter_second) {
        // Example: selectedGroupPos 2, click at (0, 3): every label of group 2 is unselected and
        // selectedChildPos is ignored, since it pointed into group 2.
        if (activity.selectedGroupPos != outerPosition) {
            //先全部关掉
            if (activity.selectedGroupPos != -1) {
                for (int i = 0; i < activity.labelBeans.get(activity.selectedGroupPos).getScanLabel().size(); i++) {
                    activity.labelBeans.get(activity.selectedGroupPos).getScanLabel().get(i).setSelect(false);
                }
            }
            activity.labelAdapter.notifyDataSetChanged();
        } else {
            //先全部关掉
            if (activity.selectedChildPos != innerPosition && activity.selectedChildPos != -1) {
                adapter_second.getItem(activity.selectedChildPos).setSelect(false);
                adapter_second.notifyItemChanged(activity.selectedChildPos);//局部数据刷新
            }
        }

        activity.selectedGroupPos = outerPosition;
        activity.selectedChildPos = innerPosition;
        adapter_second.getItem(innerPosition).setSelect(true);
        //刷新数据
        adapter_second.notifyItemChanged(innerPosition);//局部数据刷新
        // A fresh keypad listener is bound on each click, so key presses apply to this adapter and
        // this inner position.
        activity.keyboardGrid.setOnItemClickListener(new KeypadItemClickListener(this, adapter_second, innerPosition));

        // Runs after the selection flags change, so the total reflects the new choice.
        try {
            activity.refreshScannedSummary();
        } catch (NumberFormatException e) {
        }
    }
}
