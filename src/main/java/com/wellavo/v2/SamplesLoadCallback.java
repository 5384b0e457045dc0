/*
 * Applies one page of samples to the fragment's list. Page 1 goes to sampleAdapter's setNewData() and later
 * pages go to addData(). The empty view is set whenever nothing is left to show.
 */
package com.wellavo.v2;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

import java.util.Collection;

class SamplesLoadCallback extends ResultCallback<SamplesV3> {

  final SampleV2Fragment fragment;

  SamplesLoadCallback(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSuccess(SamplesV3 result) {
    // An empty response while the adapter holds nothing sets the empty view and returns early,
    // skipping the page-count and scroll steps.
    if (fragment.sampleAdapter.getData().size() == 0 && (result.getSamples() == null
        || result.getSamples().size() == 0)) {
      fragment.sampleAdapter.setEmptyView(fragment.emptyView);
      return;
    }
    if (fragment.pageNo == 1) {
      fragment.sampleAdapter.setNewData(result.getSamples());
    } else {
      fragment.sampleAdapter.addData((Collection) result.getSamples());
    }
    if (fragment.sampleAdapter.getData().size() == 0) {
      fragment.sampleAdapter.setEmptyView(fragment.emptyView);
    }
    // On the last page, for example pageNo 3 of pageCount 3, loadMoreEnd(true) is called.
    if (fragment.pageNo >= result.getPageCount()) {
      fragment.sampleAdapter.loadMoreEnd(true);
    }
    //回到顶部
    if (fragment.pageNo == 1) {
      fragment.rvSample.smoothScrollToPosition(0);
    }
  }

  @Override public void onComplete() {
    super.onComplete();
    // UI work runs only while the activity is alive. In that case the refresh spinner always
    // stops, and loadMoreComplete() runs only after a page beyond the first.
    if (fragment.isActivityAlive()) {
      fragment.srlSample.setRefreshing(false);
      if (fragment.pageNo > 1){
        fragment.sampleAdapter.loadMoreComplete();
      }
    }
  }
}
