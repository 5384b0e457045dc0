/*
 * Passes a refreshed result's samples to sampleAdapter's addData() as they are, without looking at
 * pageNo, the empty view or the page count.
 */
package com.wellavo.v2;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

class SamplesRefreshCallback extends ResultCallback<SamplesV3> {

  final SampleV2Fragment fragment;

  SamplesRefreshCallback(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSuccess(SamplesV3 result) {
    fragment.sampleAdapter.addData(result.getSamples());
  }
}
