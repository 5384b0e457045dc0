/*
 * Takes the first attribute value of the loaded sample as the activity's itemNo and then calls
 * addLabelFromParts, so itemNo is always set before that call runs.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;

/**
 * 入库页样品查询回调
 */
class InboundSampleCallback extends ResultCallback<SampleDetail> {
    final ClothLabelInWarehouseActivity activity;
    InboundSampleCallback(ClothLabelInWarehouseActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(SampleDetail sampleDetail) {
        activity.itemNo = sampleDetail.getSample().getAttributes().get(0).getValue();
        activity.addScannedLabel();
    }
}
