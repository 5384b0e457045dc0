/*
 * Asks for confirmation before deleting a scanned label. A label tap opens a dialog whose confirm
 * listener deletes position i from the tapped adapter and whose cancel listener only dismisses it.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.adapter.LabelTypeAdapter;
import com.wellavo.adapter.ScanLabelAdapter;

class ScanCodeAllocationDeleteListener implements LabelTypeAdapter.OnLabelTypeItemClickListener {

    final ScancodeallocatioActivity activity;

    ScanCodeAllocationDeleteListener(ScancodeallocatioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int i, ScanLabelAdapter labelAdapter) {
        // This listener is passed to both dialog listeners so they can reach the activity through
        // its activity field.
        activity.showConfirmDialog("是否删除该标签", new ScanCodeAllocationDeleteConfirmListener(this, labelAdapter, i), new ScanCodeAllocationDeleteCancelListener(this));
    }
}
