/*
 * Once sample details load, locks the warehouse choice, takes the first attribute value as itemNo
 * and then calls addScannedLabel, so itemNo is set before that call.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;

/**
 * 出库页样品查询回调
 */
class OutSampleDetailCallback extends ResultCallback<SampleDetail> {
    final ClothLabelOutWarehouseActivity activity;
    OutSampleDetailCallback(ClothLabelOutWarehouseActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(SampleDetail sampleDetail) {
        activity.warehouseLocked = true;
        activity.itemNo = sampleDetail.getSample().getAttributes().get(0).getValue();
        activity.addScannedLabel();
    }
}
