/*
 * Reloads the company list on every swipe-to-refresh gesture; the spinner is stopped and swiping
 * re-enabled in CompanyListCallback.onComplete.
 */
package com.wellavo.v3;

import android.support.v4.widget.SwipeRefreshLayout;

class CompanyRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    final CompanyActivity activity;

    CompanyRefreshListener(CompanyActivity companyactivity) {
        activity = companyactivity;
    }

    @Override
    public void onRefresh() {
        activity.loadCompanies();
    }
}
