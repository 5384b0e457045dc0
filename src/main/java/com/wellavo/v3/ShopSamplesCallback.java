/*
 * Appends each page of shop samples to the adapter with addData, calls loadMoreComplete, then calls loadMoreEnd(true) once pageNo
 * reaches the page count, for example page 2 of 2.
 */
package com.wellavo.v3;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

class ShopSamplesCallback extends ResultCallback<SamplesV3>{

  private final ShopActivity activity;

  ShopSamplesCallback(ShopActivity activity) {
    this.activity=activity;
  }

  @Override public void onSuccess(SamplesV3 shopSamples) {
    activity.shopSampleAdapter.addData(shopSamples.getSamples());
    activity.shopSampleAdapter.loadMoreComplete();
    if (activity.pageNo >= shopSamples.getPageCount()) activity.shopSampleAdapter.loadMoreEnd(true);
  }
}
