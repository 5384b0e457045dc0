/*
 * Takes the value of the sample's first attribute as activity.itemNo, then calls addScannedLabel,
 * so the label is added only after itemNo is set.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;

class ScanAllocSampleDetailCallback extends ResultCallback<SampleDetail> {
    final ScancodeallocatioActivity activity;

    ScanAllocSampleDetailCallback(ScancodeallocatioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SampleDetail sampleDetail) {
        activity.itemNo = sampleDetail.getSample().getAttributes().get(0).getValue();
        activity.addScannedLabel();
    }
}
