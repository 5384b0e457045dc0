/*
 * Deletes a label once the user confirms. When that empties its adapter, it removes every empty
 * group from the activity's entries along with the scannedKeys entry at the same index. The scan
 * total is refreshed either way.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.adapter.ScanLabelAdapter;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.LabelInWarehouseBean;

class ScanCodeAllocationDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final ScanCodeAllocationDeleteListener listener;
    final ScanLabelAdapter labelAdapter;
    final int position;

    ScanCodeAllocationDeleteConfirmListener(ScanCodeAllocationDeleteListener listener, ScanLabelAdapter labelAdapter, int position) {
        this.listener = listener;
        this.labelAdapter = labelAdapter;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // The position is the one captured when the dialog opened.
        labelAdapter.remove(position);
        // drop the groups that have no labels left
        if (labelAdapter.getItemCount() == 0) {
            // entries and scannedKeys stay index-aligned only because both lose the element at the
            // same i.
            for (int i = 0; i < listener.activity.labelList.size(); i++) {
                if (listener.activity.labelList.get(i).getScanLabel().size() == 0) {
                    listener.activity.labelList.remove(i);
                    listener.activity.scannedKeys.remove(i);
                    listener.activity.adapter.notifyDataSetChanged();
                }
            }

        }
        // This runs whether or not any groups were removed, so the total also reflects a single
        // label deletion.
        listener.activity.refreshScanTotal();
    }
}
