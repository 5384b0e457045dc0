/*
 * Turns a tap on a scanned label into a yes/no prompt. The confirm and cancel listeners reach the
 * activity through this object.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.adapter.LabelTypeAdapter;
import com.wellavo.adapter.ScanLabelAdapter;

/**
 * Starts deletion from the already-scanned list: a confirmation dialog gates the
 * actual removal (handled by {@link ClothLabelInWarehouseDeleteConfirmListener}).
 */
class ClothLabelInWarehouseDeleteListener implements LabelTypeAdapter.OnLabelTypeItemClickListener {

    final ClothLabelInWarehouseActivity activity;

    ClothLabelInWarehouseDeleteListener(ClothLabelInWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, ScanLabelAdapter adapter) {
        // The adapter and position are captured now and used only if confirm is tapped. Passing
        // this gives both listeners access to the activity.
        activity.showConfirmDialog("是否删除该标签",
                new ClothLabelInWarehouseDeleteConfirmListener(this, adapter, position),
                new ClothLabelInWarehouseDeleteCancelListener(this));
    }
}
