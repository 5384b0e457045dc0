/*
 * Handles a successful SamplesV3 response for SampleActivity by handing result.getSamples() to
 * sampleAdapter.addData; nothing else is overridden, so every other outcome gets CommonResultCallback's
 * own handling.
 */
package com.wellavo.v3;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

class SampleListCallback2 extends ResultCallback<SamplesV3> {
    final SampleActivity activity;

    SampleListCallback2(SampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SamplesV3 result) {
        this.activity.adapter.addData(result.getSamples());
    }
}
