/*
 * Each pull-to-refresh gesture reloads the list by calling CompanyActivity.loadCompanies.
 */
package com.wellavo.main;

import android.support.v4.widget.SwipeRefreshLayout;

class CompanyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final CompanyActivity activity;

  CompanyRefreshListener(CompanyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    this.activity.loadCompanies();
  }
}
