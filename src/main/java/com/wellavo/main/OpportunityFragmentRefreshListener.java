/*
 * Pull-to-refresh listener for OpportunityFragment, where each pull calls the fragment's
 * resetAndReload.
 */
package com.wellavo.main;

import android.support.v4.widget.SwipeRefreshLayout;

class OpportunityFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final OpportunityFragment fragment;

    OpportunityFragmentRefreshListener(OpportunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetAndReload();
    }
}
