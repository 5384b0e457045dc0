package com.wellavo.main;

import com.wellavo.model.SampleDetail;
import com.wellavo.network.ResultCallback;

/**
 * Receives a sample's details for SampleAddActivity and builds its fragments from them, or shows
 * an error toast when the sample is missing.
 */
class SampleDetailCallback extends ResultCallback<SampleDetail> {

    final SampleAddActivity activity;

    SampleDetailCallback(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Stops the spinner and disables swipe-to-refresh after the request ends.
        activity.srlAdd.setRefreshing(false);
        activity.srlAdd.setEnabled(false);
    }

    @Override
    public void onSuccess(SampleDetail response) {
        // A null response or a null sample both lead to the toast, and then setupFragments is
        // never called.
        if (response != null && response.getSample() != null)
            activity.setupPages(response.getSample());
        else
            activity.showToast("信息有误!");
    }
}
