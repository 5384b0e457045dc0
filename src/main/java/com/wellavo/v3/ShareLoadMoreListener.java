/*
 * Load-more handler for the share list that defers the next page load by posting a
 * ShareLoadMoreRunnable to rvSample.
 */
package com.wellavo.v3;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShareLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

  final SampleShareListActivity activity;

  ShareLoadMoreListener(SampleShareListActivity activity) {this.activity = activity;}

  @Override
  public void onLoadMoreRequested() {
    activity.rvSample.post(new ShareLoadMoreRunnable(this));
  }
}
