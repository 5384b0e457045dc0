/*
 * Load-more hook: onLoadMoreRequested() moves the activity's page forward by one before loadSamples, so loadSamples
 * runs with the next page number.
 */
package com.wellavo.v3;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final SampleActivity activity;

  SampleLoadMoreListener(SampleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    this.activity.pageNo += 1;
    this.activity.loadSamples();
  }
}
