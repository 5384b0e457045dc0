/*
 * Fetches the next page when the list asks for more. pageNo is raised before loadData, so the
 * request sees the new page number.
 */
package com.wellavo.v3.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreinListDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final StoreinListDetailActivity activity;

  StoreinListDetailLoadMoreListener(StoreinListDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.pageNo++;
    activity.loadData();
  }
}
