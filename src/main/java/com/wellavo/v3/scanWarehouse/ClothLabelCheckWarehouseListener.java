/*
 * Handles deleting a scanned label inside one check group. It refuses when only one label is
 * shown; otherwise it marks the matching ScanLabelCheckBean as checked, removes the row from the
 * label adapter and clears the activity's selectedGroupPos.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.adapter.AlreadyScanAdapter;
import com.wellavo.adapter.ScanLabelCheckAdapter;
import com.wellavo.model.LabelCheckWarehouseBean;
import com.wellavo.model.ScanLabelBean;

class ClothLabelCheckWarehouseListener implements AlreadyScanAdapter.OnDeleteListener {

    final ClothLabelCheckWarehouseActivity activity;

    ClothLabelCheckWarehouseListener(ClothLabelCheckWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int i, int j, ScanLabelCheckAdapter labelAdapter) {
        activity.showToast("" + i);
        // A count of 1 means the group would become empty, so the delete is refused with a toast.
        if (labelAdapter.getItemCount() == 1) {
            activity.showToast("不能删除最后一个标签");
        } else {
            activity.labelBeans.get(i).getScanLabel().get(j - 1).setCheck(true);
            labelAdapter.remove(j);
            labelAdapter.notifyDataSetChanged();
            // -1 marks that no row is selected after the delete.
            activity.selectedGroupPos = -1;
        }
    }
}
