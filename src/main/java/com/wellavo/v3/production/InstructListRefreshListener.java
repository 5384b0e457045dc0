/*
 * A pull-to-refresh on the instruct list calls fragment.resetFilters.
 */
package com.wellavo.v3.production;

import android.support.v4.widget.SwipeRefreshLayout;

class InstructListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final productionInstructListDetailFragment fragment;

    InstructListRefreshListener(productionInstructListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is stopped later, in InstructListCallback.onComplete.
        fragment.resetFilters();
    }
}
