/*
 * Deletes a confirmed label through remove() on its adapter. When getItemCount() on that adapter then returns 0,
 * groups in the activity's labelBeans with no scanned labels are removed along with scannedKeys at the
 * same index.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.adapter.ScanLabelAdapter;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.LabelInWarehouseBean;

class DeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final OutLabelDeleteListener parent;
    final ScanLabelAdapter adapter;
    final int position;

    DeleteConfirmListener(OutLabelDeleteListener parent, ScanLabelAdapter adapter, int position) {
        this.parent = parent;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        adapter.remove(position);
        if (adapter.getItemCount() == 0) {
            for (int i = 0; i < parent.activity.labelBeans.size(); i++) {
                if (parent.activity.labelBeans.get(i).getScanLabel().size() == 0) {
                    parent.activity.labelBeans.remove(i);
                    // scannedKeys is changed with the same i as labelBeans, so the two stay paired
                    // entry by entry.
                    parent.activity.scannedKeys.remove(i);
                    parent.activity.scanAdapter.notifyDataSetChanged();
                }
            }
        }
        // Totals are recomputed after every deletion, whether or not a group was removed.
        parent.activity.refreshScanTotal();
    }
}
