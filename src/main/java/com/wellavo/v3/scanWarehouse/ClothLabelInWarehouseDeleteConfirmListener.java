/*
 * Removes the confirmed label, drops any sample group left without labels from the activity's
 * lists, and recomputes the totals.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.adapter.ScanLabelAdapter;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

/**
 * Removes a scanned label from the group's adapter; when a sample group ends up with
 * no labels it is removed from the data set and the outer list is refreshed.
 */
class ClothLabelInWarehouseDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final ClothLabelInWarehouseDeleteListener owner;
    final ScanLabelAdapter item;
    /**
     * Index inside the group's adapter, captured when the prompt opened.
     */
    final int position;

    ClothLabelInWarehouseDeleteConfirmListener(ClothLabelInWarehouseDeleteListener owner,
                                                      ScanLabelAdapter item,
                                                      int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        item.remove(position);
        if (item.getItemCount() == 0) {
            // Every group is scanned, not just the one the label came from.
            for (int i = 0; i < owner.activity.items.size(); i++) {
                if (owner.activity.items.get(i).getScanLabel().size() == 0) {
                    owner.activity.items.remove(i);
                    // remove(i) is called on items and scanKeys with the same index i, so
                    // the two must stay aligned entry for entry.
                    owner.activity.scanKeys.remove(i);
                    owner.activity.adapter.notifyDataSetChanged();
                }
            }
        }
        // Totals are recomputed in every case, even when the group still has labels.
        owner.activity.refreshScanTotal();
    }
}
