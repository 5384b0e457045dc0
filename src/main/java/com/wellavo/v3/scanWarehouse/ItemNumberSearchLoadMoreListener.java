/*
 * Load-more listener for the search list: each trigger adds one to
 * ItemNumberSearchActivity.pageNum and then fetches that page.
 */
package com.wellavo.v3.scanWarehouse;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemNumberSearchLoadMoreListener implements BaseQuickAdapter.f {
  final ItemNumberSearchActivity activity;

  ItemNumberSearchLoadMoreListener(ItemNumberSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.pageNum++;
    activity.logCaller();
  }
}
