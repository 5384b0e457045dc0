/*
 * Merges one page of samples into SampleActivity's adapter, passing page 1 to setNewData() and later pages
 * to addData(). emptyView goes to setEmptyView() when nothing is listed, and loadMoreEnd(true) is called once page reaches
 * the server's page count. onComplete turns off srlSample's refreshing.
 */
package com.wellavo.v3;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

import java.util.Collection;

class SampleListCallback extends ResultCallback<SamplesV3> {
  final SampleActivity activity;

  SampleListCallback(SampleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(SamplesV3 paramSamplesV3) {
    // An empty getData() together with an empty or null reply goes straight to setEmptyView(emptyView) and skips
    // the list calls.
    if ((this.activity.adapter.getData().size() == 0) && ((paramSamplesV3.getSamples() == null) || (paramSamplesV3.getSamples().size() == 0))) {
      this.activity.adapter.setEmptyView(this.activity.emptyView);
    } else {
      if (this.activity.pageNo == 1)
        this.activity.adapter.setNewData(paramSamplesV3.getSamples());
      else
        this.activity.adapter.addData((Collection) paramSamplesV3.getSamples());
      if (this.activity.adapter.getData().size() == 0) {
        this.activity.adapter.setEmptyView(this.activity.emptyView);
      }
      // For example, with 3 pages loadMoreEnd(true) runs when page 3 arrives, and on any page after it.
      if (this.activity.pageNo >= paramSamplesV3.getPageCount()) {
        this.activity.adapter.loadMoreEnd(true);
      }
      if (this.activity.pageNo == 1)
        this.activity.rvSample.smoothScrollToPosition(0);
    }
  }

  @Override
  public void onComplete()
  {
    super.onComplete();
    // super runs first, and the views are touched only while the activity is still active.
    if (this.activity.isActive()) {
      this.activity.srlSample.setRefreshing(false);
      if (this.activity.pageNo > 1)
        this.activity.adapter.loadMoreComplete();
    }
  }
}
