/*
 * On the check screen, stores the loaded sample's first attribute value as itemNo and then calls
 * addScanLabel, so itemNo is set before that call.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;

/**
 * 盘点页样品查询回调
 */
class CheckSampleDetailCallback extends ResultCallback<SampleDetail> {
    final ClothLabelCheckWarehouseActivity activity;
    CheckSampleDetailCallback(ClothLabelCheckWarehouseActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(SampleDetail sampleDetail) {
        activity.itemNo = sampleDetail.getSample().getAttributes().get(0).getValue();
        activity.addScannedLabel();
    }
}
