/*
 * Relays checkbox changes on sample list items to SampleActivity, which records the sample id as
 * selected or not; the two status callbacks do nothing.
 */
package com.wellavo.v3;

import com.wellavo.model.SamplesV3;
import com.wellavo.interfacetool.listener.ResultCallback;

class SampleItemCheckListener implements ResultCallback<SamplesV3.SamplesBean> {
    final SampleActivity activity;

    SampleItemCheckListener(SampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isChecked, int position, SamplesV3.SamplesBean t) {
        // Only the sample id and the checked flag are passed on; position is not used, so the
        // selection is tied to the sample rather than the row.
        this.activity.updateBasket(t.getSampleId(), isChecked);
    }

    @Override
    public void onStatusCode(boolean isChecked, int statusCode) {
    }

    @Override
    public void onStatus(boolean isChecked) {
    }
}
