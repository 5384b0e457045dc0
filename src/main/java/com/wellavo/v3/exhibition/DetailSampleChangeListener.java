/*
 * Forwards a sample change reported by SampleSheetSampleAdapter to openSampleScan with the sample
 * bean and its row position.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.adapter.SampleSheetSampleAdapter;
import com.wellavo.model.SampleSheetDetail;

class DetailSampleChangeListener implements SampleSheetSampleAdapter.OnSampleClickListener {
  final ExhibitionSampleSheetDetailActivity activity;

  DetailSampleChangeListener(ExhibitionSampleSheetDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSampleClick(SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean samplesBean, int position) {
    activity.openSampleScan(samplesBean, position);
  }
}
