/*
 * Fills activity.itemNo and itemName from the sample detail, then calls addScannedLabel, so both
 * fields are set before the label is added.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;

/**
 * Caches the item number (first attribute) and the product name from the sample
 * detail, then adds the cut-label entry.
 */
class ClothLabelCutSampleDetailCallback extends ResultCallback<SampleDetail> {

    final ClothLabelCutWarehouseActivity activity;

    ClothLabelCutSampleDetailCallback(ClothLabelCutWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SampleDetail sampleDetail) {
        // The first attribute is used as the item number without checking its name, so at least
        // one attribute is required.
        activity.itemNo = sampleDetail.getSample().getAttributes().get(0).getValue();
        for (int i = 0; i < sampleDetail.getSample().getAttributes().size(); i++) {
            // If several attributes are named NAME, the last one wins. If none is, itemName
            // keeps its earlier value.
            if (sampleDetail.getSample().getAttributes().get(i).getPrettyNameEn().equals("NAME")) {
                activity.itemName = sampleDetail.getSample().getAttributes().get(i).getValue();
            }
        }
        activity.addScannedLabel();
    }
}
