/*
 * Adds every sample in the response through adapter.addData, without the empty-view, page-count or
 * refresh handling that the other sample callbacks do.
 */
package com.wellavo.v2;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

class SamplesAppendCallback extends ResultCallback<SamplesV3> {

    final SampleV2Activity activity;

    SamplesAppendCallback(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SamplesV3 data) {
        activity.sampleAdapter.addData(data.getSamples());
    }
}
