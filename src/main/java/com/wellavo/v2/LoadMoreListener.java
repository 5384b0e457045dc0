/*
 * Handles the adapter's load-more request by advancing the activity's page index and loading that
 * page. OpportunityListCallback2 appends any page other than 1.
 */
package com.wellavo.v2;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final OpportunityV2Activity activity;

    LoadMoreListener(OpportunityV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.page++;
        activity.loadOpportunities();
    }
}
