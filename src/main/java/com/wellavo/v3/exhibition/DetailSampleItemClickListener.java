/*
 * Sends a tapped sample row of the detail screen to openSampleScan, the same method
 * DetailSampleChangeListener calls.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import com.wellavo.model.SampleSheetDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class DetailSampleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ExhibitionSampleSheetDetailActivity activity;

  DetailSampleItemClickListener(ExhibitionSampleSheetDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The element at position from sampleAdapter.getData() is cast to SamplesBean, so that list must
    // hold those beans.
    SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean samplesBean =
        activity.sampleAdapter.getData().get(position);
    activity.openSampleScan(samplesBean, position);
  }
}
