/*
 * Applies a page response to listAdapter: page 1's rows go to setNewData(), later pages' rows are appended,
 * and loadMoreComplete() is called every time.
 * loadMoreEnd(true) is called once pageNo reaches the page count, and setEmptyView(emptyView) when getData() is empty. The
 * spinner stops on completion.
 */
package com.wellavo.v3.store;

import com.wellavo.model.StoreinList;
import com.wellavo.network.ResultCallback;

class StoreinListDetailCallback extends ResultCallback<StoreinList> {
  private final StoreinListDetailActivity activity;

  StoreinListDetailCallback(StoreinListDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(StoreinList pageable) {
    // Page 1's rows replace the adapter's rows; later pages' rows are appended.
    if (activity.pageNo == 1) {
      activity.listAdapter.setNewData(pageable.getDataResult());
    } else {
      activity.listAdapter.addData(pageable.getDataResult());
    }

    activity.listAdapter.loadMoreComplete();

    // With pageCount 3, pages 1 and 2 skip this and page 3 calls loadMoreEnd(true). A pageCount of 0
    // triggers it already on page 1.
    if (activity.pageNo >= pageable.getPageCount()) {
      activity.listAdapter.loadMoreEnd(true);
    }

    if (activity.listAdapter.getData().size() == 0){
      activity.listAdapter.setEmptyView(activity.emptyView);
    }

  }

  @Override
  public void onComplete() {
    super.onComplete();
    activity.sflStoreList.setRefreshing(false);
  }
}
