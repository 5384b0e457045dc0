/*
 * Opens the per-label cut screen for a tapped label and records the tap position on the activity.
 * Group-level fields come from labelList entry outerPosition. Piece-level fields (quantity,
 * package number, bolt number) come from that entry's scanLabel item innerPosition. Numeric ids
 * are sent as strings, so the receiving screen must read them as string extras.
 */
package com.wellavo.v3.scanWarehouse;

import android.content.Intent;

import com.wellavo.adapter.LabelInWarehouseAdapter;
import com.wellavo.adapter.ScanLabelAdapter;

/**
 * Handles label selection in the cut-warehouse screen: the chosen piece's info is
 * handed to the per-label cut screen (ClothLabelCutActivity) along with the owning
 * sample group's company/operator/warehouse/sample/colour data.
 */
class ClothLabelCutWarehouseItemClickListener implements LabelInWarehouseAdapter.OnLabelItemClickListener {

    final ClothLabelCutWarehouseActivity activity;

    ClothLabelCutWarehouseItemClickListener(ClothLabelCutWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int outerPosition, int innerPosition, ScanLabelAdapter adapter_second) {

        // Kept on the activity so later code can find the tapped label as
        // labelList[outerPosition].scanLabel[innerPosition].
        activity.selectedGroup = outerPosition;
        activity.selectedItem = innerPosition;

        Intent intent = new Intent(activity, ClothLabelCutActivity.class);
        // Appending "" turns a value into text, for example 12 becomes "12".
        intent.putExtra("companyId", activity.lastCompanyId + "");
        intent.putExtra("operatorId", activity.warehouseItems.get(outerPosition).getOperatorId() + "");
        intent.putExtra("warehouseId", activity.warehouseItems.get(outerPosition).getWarehouseId() + "");
        intent.putExtra("sampleId", activity.warehouseItems.get(outerPosition).getSampleId() + "");
        intent.putExtra("colorId", activity.warehouseItems.get(outerPosition).getColorId() + "");
        intent.putExtra("dyelot", activity.warehouseItems.get(outerPosition).getDyelot());
        intent.putExtra("quantityUnit", activity.warehouseItems.get(outerPosition).getPrimaryUnit());
        // Quantity, package number and bolt number come from the single tapped piece, not from the
        // group.
        intent.putExtra("quantity", activity.warehouseItems.get(outerPosition).getScanLabel().get(innerPosition).getNum() + "");
        intent.putExtra("packageUnit", activity.warehouseItems.get(outerPosition).getViceUnit());
        intent.putExtra("packageNo", activity.warehouseItems.get(outerPosition).getScanLabel().get(innerPosition).getPackageNo() + "");
        intent.putExtra("boltNo", activity.warehouseItems.get(outerPosition).getScanLabel().get(innerPosition).getVolume() + "");
        // The warehouse name is sent under the key warsehousename, spelled exactly so. The
        // receiving screen must use the same key.
        intent.putExtra("warsehousename", activity.warehouseName);
        // These five extras are put without conversion, so their extra types follow the getters'
        // return types.
        intent.putExtra("processorId", activity.warehouseItems.get(outerPosition).getProcessorId());
        intent.putExtra("color", activity.warehouseItems.get(outerPosition).getColor());
        intent.putExtra("itemNo", activity.warehouseItems.get(outerPosition).getItemNo());
        intent.putExtra("name", activity.warehouseItems.get(outerPosition).getName());
        // Both indices were already stored on the activity before this launch.
        activity.startActivity(intent);
    }
}
