/*
 * Applies one page of sample results: the first page goes through adapter.setNewData, later pages through
 * adapter.addData, loadMoreEnd(true) follows once pageNo reaches getPageCount, and onComplete turns off the swipe
 * refresh after the request.
 */
package com.wellavo.v2;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

import java.util.Collection;

class SamplesLoadCallback3 extends ResultCallback<SamplesV3> {

    final SampleV2Activity activity;

    SamplesLoadCallback3(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SamplesV3 data) {
        // An empty getData() together with a null or empty page sets only the empty view and stops; an
        // empty later page falls through to the branches below.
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
        // Nothing touches the views unless isActive is true; pages after the first also call loadMoreComplete.
        if (activity.isActive()) {
            activity.srlSample.setRefreshing(false);
            if (activity.pageNo > 1) {
                activity.sampleAdapter.loadMoreComplete();
            }
        }
    }
}
