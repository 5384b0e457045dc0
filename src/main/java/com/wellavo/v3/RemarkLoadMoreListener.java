/*
 * Load-more handler for the remark list: it raises the fragment's pageNo by one, then asks the
 * fragment to load remarks for that page.
 */
package com.wellavo.v3;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RemarkLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

  private final SampleDetailRemarkFragment fragment;

  RemarkLoadMoreListener(SampleDetailRemarkFragment fragment) {this.fragment = fragment;}

  @Override
  public void onLoadMoreRequested() {
    fragment.pageNo++;
    fragment.loadRemarkPage();
  }
}
