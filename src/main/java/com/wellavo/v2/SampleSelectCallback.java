/*
 * Passes a sample's selection change to the activity: the status flag and the sample id go to
 * addToSamplesBasket, while the two status-only callbacks do nothing.
 */
package com.wellavo.v2;

import com.wellavo.model.SamplesV3;

class SampleSelectCallback implements com.wellavo.interfacetool.listener.ResultCallback<SamplesV3.SamplesBean> {

    final SampleV2Activity activity;

    SampleSelectCallback(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean status, int code, SamplesV3.SamplesBean data) {
        activity.updateBasket(data.getSampleId(), status);
    }

    @Override
    public void onStatusCode(boolean status, int code) {

    }

    @Override
    public void onStatus(boolean status) {

    }

}
