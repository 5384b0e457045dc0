/*
 * Applies one page of opportunity results to the fragment's list and stops the refresh spinner.
 * Page 1 and later pages go through different adapter calls, and the last page is detected by
 * comparing pageIndex with the reported page count.
 */
package com.wellavo.v2;

import android.view.ViewGroup;

import com.wellavo.model.Opportunities;
import com.wellavo.network.ResultCallback;

class OpportunityListCallback extends ResultCallback<Opportunities> {

    final OpportunityV2Fragment fragment;

    OpportunityListCallback(OpportunityV2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The spinner is stopped only while the activity is alive, so a late response does not touch
     * views after teardown.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        if (fragment.isActivityAlive()) {
            fragment.srlOpportunity.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(Opportunities opportunities) {
        // Page 1 arrives after a refresh or a filter change. Its list goes through setNewData, and the list
        // is then scrolled with smoothScrollToPosition(0).
        if (fragment.page == 1) {
            fragment.adapter.setNewData(opportunities.getBizOpps());
            if (opportunities.getBizOpps() == null || opportunities.getBizOpps().size() == 0) {
                // A View can have only one parent, so emptyView is detached by clearing its
                // current parent before it is passed to setEmptyView.
                if (fragment.emptyView.getParent() != null)
                    ((ViewGroup) fragment.emptyView.getParent()).removeAllViews();
                fragment.adapter.setEmptyView(fragment.emptyView);
            }
            fragment.rvOpportunity.smoothScrollToPosition(0);
        } else {
            // Pages after the first go through loadMoreComplete and then addData.
            fragment.adapter.loadMoreComplete();
            fragment.adapter.addData(opportunities.getBizOpps());
        }

        // For example, with pageCount 3, loading page 3 calls loadMoreEnd(true). An empty result with
        // pageCount 0 also reaches this call on page 1, because 1 >= 0.
        if (fragment.page >= opportunities.getPageCount()) {
            fragment.adapter.loadMoreEnd(true);
        }
    }
}
