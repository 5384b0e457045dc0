/*
 * Answers the adapter's load-more request by advancing the fragment's page number before calling
 * loadSamples, so the request targets the next page.
 */
package com.wellavo.v2;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleV2FragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

  final SampleV2Fragment fragment;

  SampleV2FragmentLoadMoreListener(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLoadMoreRequested() {
    ++fragment.pageNo;
    fragment.loadSamples();
  }
}
