/*
 * Opens PurchaseDeliverSampleActivity for the entry at the given position. It packs that entry's
 * sample and colour fields, the activity's stockId and the position itself into a Bundle.
 */
package com.wellavo.v3.purchase;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.PurchaseDeliverDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PurchaseDeliverDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final PurchaseDeliverDetailActivity activity;

  PurchaseDeliverDetailItemClickListener(PurchaseDeliverDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // position indexes the list that activity.goodsAdapter.getData() returns, and get throws if position
    // is outside it.
    PurchaseDeliverDetail.PurchaseDeliverDetailBean bean = activity.goodsAdapter.getData().get(position);
    Bundle bundle = new Bundle();
    // The key strings, including the capitalised SamplePicKey, must match the ones the opened
    // activity reads back.
    bundle.putLong("sampleId", bean.getSampleId());
    bundle.putString("colorMark", bean.getColorMark());
    bundle.putString("colorName", bean.getColorName());
    bundle.putString("SamplePicKey", bean.getSamplePicKey());
    bundle.putLong("stockId", activity.stockId);
    bundle.putInt("position", position);
    bundle.putString("numUnit", bean.getNumUnit());
    bundle.putString("packageUnit", bean.getPackageUnit());
    activity.startActivityTo(PurchaseDeliverSampleActivity.class, bundle);
  }
}
