/*
 * Fetches the fragment's next page when more items are requested. pageNo is raised first, so
 * loadData requests the new page.
 */
package com.wellavo.v3.store;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreinListDetailFragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final StoreinListDetailFragment fragment;

  StoreinListDetailFragmentLoadMoreListener(StoreinListDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.pageNo++;
    fragment.loadStoreInList();
  }
}
