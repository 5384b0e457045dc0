/*
 * Opens ExhibitionScanResultActivity for a tapped shop sample, passing its publicKey with
 * isFromScan, isEditable and isShowBottom all set to false.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SamplesV3;
import com.wellavo.v3.exhibition.ExhibitionScanResultActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ShopSampleItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  private final ShopActivity activity;

  ShopSampleItemClickListener(ShopActivity activity) {this.activity = activity;}

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    bundle.putString("publicKey", activity.shopSampleAdapter.getData().get(position).getPublicKey());
    bundle.putBoolean("isFromScan", false);
    bundle.putBoolean("isEditable", false);
    bundle.putBoolean("isShowBottom", false);
    // ShopDetailCallback sets shopName only when the company has no photo, so when there is a
    // photo this passes whatever shopName held before.
    bundle.putString("currentCompanyName", activity.shopName);
    activity.startActivityTo(ExhibitionScanResultActivity.class, bundle);
  }
}
