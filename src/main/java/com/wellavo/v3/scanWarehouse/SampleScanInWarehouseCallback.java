/*
 * Handles the scanned-sample lookup for SampleScanInWarehouseActivity. On success it records
 * whether the sample belongs to the current company, stores the sample, its id and its first
 * picture key, then calls showSample and loadColorDetail. A 400 business error shows a toast and
 * closes the screen.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.PublicSample;
import com.wellavo.network.ResultCallback;

class SampleScanInWarehouseCallback extends ResultCallback<PublicSample> {

    final SampleScanInWarehouseActivity activity;

    SampleScanInWarehouseCallback(SampleScanInWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The progress indicator is hidden on every completion, success or error, before the base
        // class runs.
        activity.hideProgressAsync();
        super.onComplete();
    }

    @Override
    public void handleBusinessError(String code, String message, PublicSample result) {
        // Only code 400 is handled here. Any other code goes to the base class handling.
        if (code.equals("400")) {
            activity.showToast("不存在该样品!");
            activity.finish();
            return;
        } else {
            super.handleBusinessError(code, message, result);
            return;
        }
    }

    @Override
    public void onSuccess(PublicSample result) {
        // isSameSample is true only when the sample's company id equals the activity's recentCompanyId.
        activity.isSameSample = activity.recentCompanyId == result.getSample().getCompanyId();
        activity.sample = result.getSample();
        activity.sampleId = result.getSample().getSampleId();
        // With no pictures sampleDocKey is the empty string; otherwise it is the first picture's
        // doc key.
        activity.sampleDocKey = result.getSample().getPics().size() <= 0 ? "" : result.getSample().getPics().get(0).getSampleDocKey();
        activity.showSample(result.getSample());
        activity.loadColorDetail(activity.sampleId);
    }
}
