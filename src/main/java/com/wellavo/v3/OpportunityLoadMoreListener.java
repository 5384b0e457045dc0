/*
 * Requests the next page. pageNo is incremented before loadOpportunities, so the load uses the new
 * page; for example, 1 becomes 2.
 */
package com.wellavo.v3;

import com.chad.library.adapter.base.BaseQuickAdapter;

//加载更多

class OpportunityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final OpportunityActivity activity;

  OpportunityLoadMoreListener(OpportunityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.pageNumber++;
    activity.loadOpportunities();
  }
}
