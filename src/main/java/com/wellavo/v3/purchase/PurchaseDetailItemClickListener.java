/*
 * Opens SaleSampleActivity from the sale package for the purchase line at the given position. It
 * passes that line's sample id, colour mark, colour name and picture key, read from
 * goodsAdapter.getData().
 */
package com.wellavo.v3.purchase;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.PurchaseDetail;
import com.wellavo.v3.sale.SaleSampleActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PurchaseDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final PurchaseDetailActivity activity;

  PurchaseDetailItemClickListener(PurchaseDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    PurchaseDetail.PurchaseeDetailBean stockDetailBean = activity.goodsAdapter.getData().get(position);
    Bundle bundle = new Bundle();
    bundle.putLong("sampleId", stockDetailBean.getSampleId());
    bundle.putString("colorMark", stockDetailBean.getColorMark());
    bundle.putString("colorName", stockDetailBean.getColorName());
    bundle.putString("SamplePicKey", stockDetailBean.getSamplePicKey());
    // No stockId, position or units are sent here, so the opened screen receives only these four
    // keys.
    activity.startActivityTo(SaleSampleActivity.class, bundle);
  }
}
