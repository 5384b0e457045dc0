/*
 * Handles taps on the basket's sample list. The item at position is read from sampleAdapter; in
 * select mode the tap toggles that item's selection, otherwise it opens SampleDetailActivity.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;

class BasketItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {

  private final BasketActivity activity;

  BasketItemClickListener2(BasketActivity activity) {this.activity = activity;}

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    activity.exitPrintPreview();
    SamplesV3.SamplesBean item = activity.adapter.getData().get(position);
    // in selection mode a click toggles the item instead of opening its detail
    if (activity.adapter.getEditMode()) {
      activity.adapter.toggleSelection(position);
    } else {
      // The detail screen gets the company name and id, the sample id, and the activity's
      // permission flags under new keys: sampleAddUpdateRight as canAddUpdate,
      // companyScreatViewRight as canViewSecret, and bizOppViewRight as canViewRecord.
      Bundle b = new Bundle();
      b.putString("companyName", activity.companyName);
      b.putLong("companyId", activity.companyId);
      b.putLong("sampleId", item.getSampleId());
      b.putBoolean("canAddUpdate", activity.canAddUpdate);
      b.putBoolean("canShare", activity.canShare);
      b.putBoolean("canViewSecret", activity.canViewSecret);
      b.putBoolean("canDelete", activity.canDelete);
      b.putBoolean("canViewRecord", activity.canViewRecord);
      activity.startActivityTo(SampleDetailActivity.class, b);
    }
  }
}
