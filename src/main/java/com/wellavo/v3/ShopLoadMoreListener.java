/*
 * Load-more handler for the shop's sample list: it raises pageNo, then calls loadSamples at
 * once.
 */
package com.wellavo.v3;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShopLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

  private final ShopActivity activity;

  ShopLoadMoreListener(ShopActivity activity) {
    this.activity=activity;
  }

  @Override public void onLoadMoreRequested() {
    activity.pageNo++;
    activity.loadSamples();
  }
}
