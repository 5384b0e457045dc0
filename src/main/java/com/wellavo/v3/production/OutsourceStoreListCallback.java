/*
 * Applies one page of outsource store results to the fragment's adapter. When the request
 * finishes, it turns off the swipe-refresh indicator.
 */
package com.wellavo.v3.production;

import com.wellavo.model.productionProcessStoreList;
import com.wellavo.network.ResultCallback;

class OutsourceStoreListCallback extends ResultCallback<productionProcessStoreList> {
  final productionOutsourceStoreListDetailFragment fragment;

  OutsourceStoreListCallback(final productionOutsourceStoreListDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(final productionProcessStoreList data) {
    if (this.fragment.pageNo == 1) {
      this.fragment.adapter.setNewData(data.getDataResult());
    } else {
      this.fragment.adapter.addData(data.getDataResult());
    }
    this.fragment.adapter.loadMoreComplete();
    // The last-page check is inclusive. With pageCount 3, pageNo 3 calls loadMoreEnd(true), and a pageCount
    // of 0 makes even page 1 qualify.
    if (this.fragment.pageNo >= data.getPageCount()) {
      this.fragment.adapter.loadMoreEnd(true);
    }
    // Checked after the page is applied, so it tests what the adapter holds as a whole, not only
    // this response.
    if (this.fragment.adapter.getData().size() == 0) {
      this.fragment.adapter.setEmptyView(this.fragment.emptyView);
    }
  }

  @Override
  public void onComplete() {
    // super.onComplete runs first. The swipe indicator is switched off here, which ends a refresh
    // started by OutsourceStoreRefreshListener.
    super.onComplete();
    this.fragment.sflProductionInstructList.setRefreshing(false);
  }
}
