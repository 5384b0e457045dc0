/*
 * Applies one page of opportunities to OpportunityFragment's adapter and stops the swipe-refresh
 * indicator when the request completes.
 */
package com.wellavo.main;

import com.wellavo.model.Opportunities;
import com.wellavo.network.ResultCallback;

class OpportunityFragmentListCallback extends ResultCallback<Opportunities> {

    final OpportunityFragment fragment;

    OpportunityFragmentListCallback(OpportunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // The indicator is touched only while isFragmentReady holds.
        if (fragment.isAttachedToActivity()) {
            fragment.srlOpportunity.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(Opportunities data) {
        // Page 1 goes to adapter.setNewData, and emptyView is handed to adapter.setEmptyView when the list is null or
        // empty. Later pages call adapter.loadMoreComplete and then adapter.addData.
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(data.getBizOpps());
            if (data.getBizOpps() == null || data.getBizOpps().size() == 0) {
                fragment.adapter.setEmptyView(fragment.emptyView);
            }
        } else {
            fragment.adapter.loadMoreComplete();
            fragment.adapter.addData(data.getBizOpps());
        }
        // Once pageNo reaches getPageCount, adapter.loadMoreEnd(true) is called, so with 3 pages this
        // happens on page 3.
        if (fragment.pageNo >= data.getPageCount()) {
            fragment.adapter.loadMoreEnd(true);
        }
    }

}
