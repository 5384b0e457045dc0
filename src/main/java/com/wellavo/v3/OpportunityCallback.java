/*
 * Feeds a loaded page of opportunities into the adapter, choosing the branch by pageNo. Page 1
 * sets the empty view when it has no items and scrolls to the top; later pages go through
 * adapter.loadMoreComplete and adapter.addData. Refreshing stops on completion.
 */
package com.wellavo.v3;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.Opportunities;

//加载商机回调

class OpportunityCallback extends ResultCallback<Opportunities> {
  final OpportunityActivity activity;

  OpportunityCallback(OpportunityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    super.onComplete();
    // The active check keeps the refresh view from being touched once the activity is no longer
    // active.
    if (activity.isActive()) {
      activity.srlOpportunity.setRefreshing(false);
    }
  }

  @Override
  public void onSuccess(Opportunities data) {
    if (activity.pageNumber == 1) {
      activity.adapter.setNewData(data.getBizOpps());
      if (data.getBizOpps() == null || data.getBizOpps().size() == 0) {
        activity.adapter.setEmptyView(activity.emptyView);
      }
      activity.rvOpportunity.smoothScrollToPosition(0);
    } else {
      activity.adapter.loadMoreComplete();
      activity.adapter.addData(data.getBizOpps());
    }
    // When pageNo reaches pageCount, for example page 3 of 3, this last-page branch calls
    // adapter.loadMoreEnd(true).
    if (activity.pageNumber >= data.getPageCount()) {
      activity.adapter.loadMoreEnd(true);
    }
  }
}
