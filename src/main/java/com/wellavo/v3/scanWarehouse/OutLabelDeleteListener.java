/*
 * When a scanned label is tapped on the out-warehouse screen, asks for confirmation before
 * deleting it. The confirm listener gets the label's adapter and position; the cancel listener
 * only dismisses the dialog.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.adapter.LabelTypeAdapter;
import com.wellavo.adapter.ScanLabelAdapter;

class OutLabelDeleteListener implements LabelTypeAdapter.OnLabelTypeItemClickListener {

    final ClothLabelOutWarehouseActivity activity;

    OutLabelDeleteListener(ClothLabelOutWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int i, ScanLabelAdapter scanLabelAdapter) {
        activity.showConfirmDialog("是否删除该标签", new DeleteConfirmListener(this, scanLabelAdapter, i), new DeleteCancelListener(this));
    }
}
