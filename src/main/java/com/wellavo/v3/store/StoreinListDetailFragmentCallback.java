/*
 * Applies a page response to the fragment's listAdapter: page 1's rows go to setNewData(), later pages' rows to
 * addData(), and loadMoreComplete() is called every time. loadMoreEnd(true) is called once pageNo reaches the page
 * count, and setEmptyView(emptyView) when getData() is empty.
 */
package com.wellavo.v3.store;

import com.wellavo.model.StoreinList;
import com.wellavo.network.ResultCallback;

class StoreinListDetailFragmentCallback extends ResultCallback<StoreinList> {
  private final StoreinListDetailFragment fragment;

  StoreinListDetailFragmentCallback(StoreinListDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(StoreinList pageable) {
    if (fragment.pageNo == 1) {
      fragment.adapter.setNewData(pageable.getDataResult());
    } else {
      fragment.adapter.addData(pageable.getDataResult());
    }

    fragment.adapter.loadMoreComplete();

    // With pageCount 2, page 1 skips this and page 2 calls loadMoreEnd(true).
    if (fragment.pageNo >= pageable.getPageCount()) {
      fragment.adapter.loadMoreEnd(true);
    }

    if (fragment.adapter.getData().size() == 0){
      fragment.adapter.setEmptyView(fragment.emptyView);
    }
  }

  @Override
  public void onComplete() {
    // The parent's completion handling runs first, then the fragment's swipe-refresh spinner is
    // stopped.
    super.onComplete();
    fragment.sflStoreList.setRefreshing(false);
  }
}
