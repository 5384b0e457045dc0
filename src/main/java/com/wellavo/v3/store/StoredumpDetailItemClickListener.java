/*
 * Opens StoreDumpSampleActivity for the tapped row of the activity's goods list. The launch Bundle
 * carries that row's item, color, mark, picture key and units, plus the activity's orderId and
 * lastCompanyId.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.StoreDumpDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class StoredumpDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final StoredumpDetailActivity activity;

  StoredumpDetailItemClickListener(StoredumpDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    StoreDumpDetail.StoreDumpDetailBean storeDumpDetailBean =
        activity.adapter.getData().get(position);
    Bundle bundle = new Bundle();
    // Bundle values are read back by exact key, so these strings must stay in step with the
    // started screen. The activity's orderId goes under storeDumpId.
    bundle.putLong("sampleId", storeDumpDetailBean.getItemId());
    bundle.putLong("storeDumpId", activity.dumpId);
    bundle.putLong("colorId", storeDumpDetailBean.getColorId());
    bundle.putLong("companyId", activity.lastCompanyId);
    bundle.putString("colorMark", storeDumpDetailBean.getMark());
    bundle.putString("colorName", storeDumpDetailBean.getColorName());
    bundle.putString("SamplePicKey", storeDumpDetailBean.getOssKey());
    bundle.putString("quantityUnit", storeDumpDetailBean.getQuantityUnit());
    bundle.putString("packageUnit", storeDumpDetailBean.getPackageUnit());
    activity.startActivityTo(StoreDumpSampleActivity.class, bundle);
  }
}
