/*
 * Loads one page of samples into the list: pageNo 1 replaces through adapter.setNewData, higher pages add
 * through adapter.addData, and reaching the page count, for example pageNo 3 of 3, triggers loadMoreEnd(true);
 * onComplete then clears the refresh spinner.
 */
package com.wellavo.v2;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

import java.util.Collection;

class SamplesLoadCallback2 extends ResultCallback<SamplesV3> {

    final SampleV2Activity activity;

    SamplesLoadCallback2(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SamplesV3 data) {
        // When getData() is empty and the response has no samples, whether null or an empty list, only setEmptyView
        // with the empty view runs and the method returns early.
        if (activity.sampleAdapter.getData().size() == 0 && (data.getSamples() == null || data.getSamples().size() == 0)) {
            activity.sampleAdapter.setEmptyView(activity.emptyView);
            return;
        }
        if (activity.pageNo == 1) {
            activity.sampleAdapter.setNewData(data.getSamples());
        } else {
            activity.sampleAdapter.addData((Collection) data.getSamples());
        }
        if (activity.sampleAdapter.getData().size() == 0) {
            activity.sampleAdapter.setEmptyView(activity.emptyView);
        }
        if (activity.pageNo >= data.getPageCount()) {
            activity.sampleAdapter.loadMoreEnd(true);
        }
        if (activity.pageNo == 1) {
            activity.rvSample.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // The spinner is reset only while the activity is active; when pageNo is above 1, loadMoreComplete runs
        // as well.
        if (activity.isActive()) {
            activity.srlSample.setRefreshing(false);
            if (activity.pageNo > 1) {
                activity.sampleAdapter.loadMoreComplete();
            }
        }
    }
}
