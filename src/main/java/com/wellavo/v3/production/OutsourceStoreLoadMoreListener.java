/*
 * Fetches the next page of the outsource store list when the adapter asks for more rows.
 */
package com.wellavo.v3.production;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OutsourceStoreLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final productionOutsourceStoreListDetailFragment fragment;

  OutsourceStoreLoadMoreListener(final productionOutsourceStoreListDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    // Incremented before loadList, so the fragment holds the next page number, e.g. 2 after 1,
    // when loadList runs.
    ++this.fragment.pageNo;
    this.fragment.loadStores();
  }
}
