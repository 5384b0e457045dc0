/*
 * Requests the next page of opportunities by advancing the fragment's page counter and reloading.
 */
package com.wellavo.v2;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OpportunityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OpportunityV2Fragment fragment;

    OpportunityLoadMoreListener(OpportunityV2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * pageIndex is raised before loading, so OpportunityListCallback sees a value above 1 and
     * takes its non-first-page branch.
     */
    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.loadOpportunities();
    }
}
