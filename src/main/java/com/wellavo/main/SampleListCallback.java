/*
 * Handles one page of the sample list. It fills the adapter, shows the empty view when there is
 * nothing to show, and marks the end once the last page arrives. onComplete resets the refresh
 * state.
 */
package com.wellavo.main;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

import java.util.Collection;

class SampleListCallback extends ResultCallback<SamplesV3>{
    private final SampleListFragment fragment;

    SampleListCallback(SampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SamplesV3 response) {
        // The empty view is shown when both the adapter and the response are empty, whether the
        // response list is null or has size 0.
        if (fragment.adapter.getData().size() == 0 && (response.getSamples() == null
                || response.getSamples().size() == 0)) {
            fragment.adapter.setEmptyView(fragment.emptyView3);
        } else {
            fragment.cbSelectAll.setChecked(false);
            // Page 1 goes to setNewData(), later pages go to addData(), and select-all is unchecked in both
            // cases.
            if (fragment.pageNo == 1) {
                fragment.adapter.setNewData(response.getSamples());
            } else {
                fragment.adapter.addData((Collection) response.getSamples());
            }
            // The list is checked again after loading, because the adapter can still be empty.
            if (fragment.adapter.getData().size() == 0)
                fragment.adapter.setEmptyView(fragment.emptyView3);
            // For example, pageNo 2 with a page count of 2 calls loadMoreEnd(true).
            if (fragment.pageNo >= response.getPageCount())
                fragment.adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (fragment.isActivityAlive()) {
            fragment.srlSample.setRefreshing(false);
            // Pull-to-refresh stays disabled while select mode is on, and loadMoreComplete() is called only after
            // pages beyond the first.
            fragment.srlSample.setEnabled(!fragment.adapter.getEditMode());
            if (fragment.pageNo > 1) fragment.adapter.loadMoreComplete();
        }
    }
}
