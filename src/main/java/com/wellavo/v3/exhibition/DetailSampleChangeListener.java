/*
 * Forwards a sample change reported by SampleSelectAdapter to openSampleScanResult with the sample
 * bean and its row position.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.adapter.SampleSelectAdapter;
import com.wellavo.model.SampleSheetDetail;

class DetailSampleChangeListener implements SampleSelectAdapter.OnSampleChangeListener {
  final ExhibitionSampleSheetDetailActivity activity;

  DetailSampleChangeListener(ExhibitionSampleSheetDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSampleChanged(SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean samplesBean, int position) {
    activity.openSampleScanResult(samplesBean, position);
  }
}
