/*
 * Fills the sample list from one page of results: page 1 goes to adapter.setNewData and later pages go to
 * adapter.addData, comparing pageNo with the page count decides the loadMoreEnd(true) call, and onComplete stops
 * the swipe-refresh spinner once the request ends.
 */
package com.wellavo.v2;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

import java.util.Collection;

class SamplesLoadCallback1 extends ResultCallback<SamplesV3> {

    final SampleV2Activity activity;

    SamplesLoadCallback1(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SamplesV3 data) {
        // When getData() is empty and the page is null or empty, only the empty view is set; an empty
        // later page skips this and goes through the branches below.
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
        // View updates happen only while isActive holds; loadMoreComplete is also called for any page after the
        // first.
        if (activity.isActive()) {
            activity.srlSample.setRefreshing(false);
            if (activity.pageNo > 1) {
                activity.sampleAdapter.loadMoreComplete();
            }
        }
    }
}
