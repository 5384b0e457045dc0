/*
 * Load-more listener for the search list: each trigger adds one to
 * ItemNumberSearchActivity.pageNum and then fetches that page.
 */
package com.wellavo.v3.scanWarehouse;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemNumberSearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final ItemNumberSearchActivity activity;

  ItemNumberSearchLoadMoreListener(ItemNumberSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.pageNum++;
    activity.searchItemNumbers();
  }
}
