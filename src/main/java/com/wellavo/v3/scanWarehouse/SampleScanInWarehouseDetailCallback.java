/*
 * Stores the fetched color detail on the activity so later steps can read it from colorDetail.
 * Nothing else happens on success.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.samplesColorDetail;
import com.wellavo.network.ResultCallback;

class SampleScanInWarehouseDetailCallback extends ResultCallback<samplesColorDetail> {

    final SampleScanInWarehouseActivity activity;

    SampleScanInWarehouseDetailCallback(SampleScanInWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(samplesColorDetail detail) {
        activity.colorDetail = detail;
    }
}
