/*
 * Resolves a public sample record to its sample id, stores that id on the activity and calls
 * loadSample to fetch the full detail. A 400 business code shows a toast naming the company and
 * closes the activity; other errors go to the base handler.
 */
package com.wellavo.main;

import com.wellavo.model.PublicSample;
import com.wellavo.network.ResultCallback;

/**
 * 公开样品加载回调，取得样品id后重新加载该样品
 */
class PublicSampleCallback extends ResultCallback<PublicSample> {
    final SampleDetailActivity activity;

    PublicSampleCallback(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void handleBusinessError(String businessCode, String businessMsg, PublicSample publicSample) {
        if (businessCode.equals("400")) {
            activity.showToast(activity.companyName + "不存在该样品!");
            activity.finish();
            return;
        }
        super.handleBusinessError(businessCode, businessMsg, publicSample);
    }

    @Override
    public void onSuccess(PublicSample publicSample) {
        this.activity.sampleId = publicSample.getSample().getSampleId();
        this.activity.loadSampleDetail();
    }
}
