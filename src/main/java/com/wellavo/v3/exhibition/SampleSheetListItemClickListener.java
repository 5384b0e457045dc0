/*
 * Opens ExhibitionSampleSheetDetailActivity for a tapped sample sheet row, passing the list
 * activity's checkinId and the row's form id as longs.
 */
package com.wellavo.v3.exhibition;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SampleSheetList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleSheetListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ExhibitionSampleSheetListActivity activity;

  SampleSheetListItemClickListener(ExhibitionSampleSheetListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    bundle.putLong("checkinId", this.activity.checkinId);
    // The element at position from sheetAdapter.getData() is cast to ExpoSampleSelectFormsBean,
    // and its form id is stored under the key sampleSheetId.
    bundle.putLong("sampleSheetId",
        this.activity.sheetAdapter.getData().get(position).getExpoSampleSelectFormId());
    this.activity.startActivityTo(ExhibitionSampleSheetDetailActivity.class, bundle);
  }
}
