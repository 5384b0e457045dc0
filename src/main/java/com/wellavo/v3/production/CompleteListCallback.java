/*
 * Applies one page of completion-order results to the fragment's adapter. When the request
 * finishes, it clears the swipe-refresh indicator.
 */
package com.wellavo.v3.production;

import com.wellavo.model.productionProcessCompleteList;
import com.wellavo.network.ResultCallback;

class CompleteListCallback extends ResultCallback<productionProcessCompleteList> {
  final productionProcessCompleteListDetailFragment fragment;

  CompleteListCallback(final productionProcessCompleteListDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(final productionProcessCompleteList data) {
    if (this.fragment.pageNo == 1) {
      this.fragment.adapter.setNewData(data.getDataResult());
    } else {
      this.fragment.adapter.addData(data.getDataResult());
    }
    this.fragment.adapter.loadMoreComplete();
    // The last-page test is inclusive. With pageCount 4, pageNo 4 calls loadMoreEnd(true), and a pageCount
    // of 0 makes page 1 qualify too.
    if (this.fragment.pageNo >= data.getPageCount()) {
        this.fragment.adapter.loadMoreEnd(true);
    }
    // Runs after the page is applied, so it tests the adapter's whole contents, not only this
    // response.
    if (this.fragment.adapter.getData().size() == 0) {
      this.fragment.adapter.setEmptyView(this.fragment.emptyView);
    }
  }

  @Override
  public void onComplete() {
    // super.onComplete runs first. Then the indicator started by CompleteListRefreshListener is
    // turned off.
    super.onComplete();
      this.fragment.sflProductionInstructList.setRefreshing(false);
  }
}
