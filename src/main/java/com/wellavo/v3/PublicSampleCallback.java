/*
 * Resolves a public-sample lookup into the activity's own sampleId and then starts the normal
 * detail load. Business error code "400" instead toasts that the company has no such sample and
 * closes the screen. Every other error goes to the base handler.
 */
package com.wellavo.v3;

import com.wellavo.model.PublicSample;
import com.wellavo.network.ResultCallback;

class PublicSampleCallback extends ResultCallback<PublicSample> {
    final SampleDetailActivity activity;

    PublicSampleCallback(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleBusinessError(String errorCode, String message, PublicSample response) {
        if (errorCode.equals("400")) {
            activity.showToast(activity.companyName + "不存在该样品!");
            activity.finish();
            return;
        }
        super.handleBusinessError(errorCode, message, response);
    }

    @Override
    public void onSuccess(PublicSample response) {
        // sampleId is written before loadSampleDetail is called, so the detail load runs with the
        // id from this response.
        activity.sampleId = response.getSample().getSampleId();
        activity.loadSampleDetail();
    }
}
