/*
 * Opens a tapped remark of the detail screen in ExhibitionSampleSheetRemarkAddActivity in
 * read-only mode, together with the activity's checkinId.
 */
package com.wellavo.v3.exhibition;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class DetailRemarkItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ExhibitionSampleSheetDetailActivity activity;

  DetailRemarkItemClickListener(ExhibitionSampleSheetDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle args = new Bundle();
    // The element at position from remarkAdapter.getData() is cast to Parcelable, so that list must hold
    // Parcelable remarks.
    args.putParcelable("remark", (Parcelable) activity.remarkAdapter.getData().get(position));
    args.putLong("checkinId", activity.checkinId);
    // isReadOnly is always true here, so this path only shows remarks.
    args.putBoolean("isReadOnly", true);
    activity.startActivityTo(ExhibitionSampleSheetRemarkAddActivity.class, args);
  }
}
