/*
 * Handles inventory results for BigGoodsInventoryInfoFragment. On page 1 the data goes to setNewData, then loadMoreComplete
 * runs, and loadMoreEnd(true) follows once pageNo reaches the page count. emptyView is passed to setEmptyView when getData()
 * holds no items.
 */
package com.wellavo.v3;

import com.wellavo.model.InventoryInfo;
import com.wellavo.network.ResultCallback;

class SampleInventoryInfoCallback extends ResultCallback<InventoryInfo> {

  private final BigGoodsInventoryInfoFragment fragment;

  SampleInventoryInfoCallback(BigGoodsInventoryInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(InventoryInfo info) {
    if (fragment.pageNo == 1) fragment.adapter.setNewData(info.getDataResult());
    fragment.adapter.loadMoreComplete();
    if (fragment.pageNo >= info.getPageCount()) fragment.adapter.loadMoreEnd(true);
    if (fragment.adapter.getData().size() == 0) fragment.adapter.setEmptyView(fragment.emptyView);
  }
}
