/*
 * Forwards a sample's selection change to updateSampleSelection, with the sample id and the new
 * flag. The position and the two status callbacks are ignored.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.listener.ResultCallback;
import com.wellavo.model.SamplesV3;

class SampleSelectListener implements ResultCallback<SamplesV3.SamplesBean> {

  final SampleV2Fragment fragment;

  SampleSelectListener(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onResult(boolean selected, int position, SamplesV3.SamplesBean bean) {
    fragment.updateBasketCount(bean.getSampleId(), selected);
  }

  @Override public void onStatus(boolean selected) {
  }

  @Override public void onStatusCode(boolean selected, int code) {
  }
}
