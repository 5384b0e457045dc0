/*
 * Opens StoreInSampleActivity for the tapped goods row. The launch Bundle carries that row's item,
 * color, mark, picture key and units, plus the activity's storeInId and lastCompanyId.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.StoreIn;
import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreinDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final StoreinDetailActivity activity;

  StoreinDetailItemClickListener(StoreinDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    // i indexes goodsAdapter.getData(), so it must come from the adapter that raised the click. The cast
    // assumes every element is a StoreInDetailBean.
    StoreIn.StoreInDetailBean storeInDetailBean = activity.adapter.getData().get(i);

    Bundle bundle = new Bundle();
    // Values are read back by exact key, so these strings must stay in step with the started
    // screen.
    bundle.putLong("sampleId",storeInDetailBean.getItemId());
    bundle.putLong("storeInId",activity.storeInId);
    bundle.putLong("colorId",storeInDetailBean.getColorId());
    bundle.putLong("companyId", activity.lastCompanyId);
    bundle.putString("colorMark",storeInDetailBean.getMark());
    bundle.putString("colorName",storeInDetailBean.getColorName());
    bundle.putString("SamplePicKey",storeInDetailBean.getOssKey());
    bundle.putString("quantityUnit",storeInDetailBean.getQuantityUnit());
    bundle.putString("packageUnit",storeInDetailBean.getPackageUnit());
    activity.startActivityTo(StoreInSampleActivity.class,bundle);
  }
}
