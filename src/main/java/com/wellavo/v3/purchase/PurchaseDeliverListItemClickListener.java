/*
 * Opens PurchaseDeliverDetailActivity for the order at the given position. It passes the order's
 * stockId and status, the fragment's amount-view permission, and the order's stock quantities
 * split into parallel unit and value arrays under NumUnit and Num.
 */
package com.wellavo.v3.purchase;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.PurchaseDeliverList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PurchaseDeliverListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final PurchaseDeliverListFragment fragment;

  PurchaseDeliverListItemClickListener(PurchaseDeliverListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Both arrays are sized to the order's number of stock entries.
    String[] strUnit = new String[fragment.adapter.getData().get(position).getStockNum().size()];
    double[] numDouble = new double[fragment.adapter.getData().get(position).getStockNum().size()];
    for (int i = 0; i < fragment.adapter.getData().get(position).getStockNum().size(); i++) {
      strUnit[i] = fragment.adapter.getData().get(position).getStockNum().get(i).getUnit();
      numDouble[i] = fragment.adapter.getData().get(position).getStockNum().get(i).getValue();
    }
    Bundle bundle = new Bundle();
    bundle.putLong("stockId", fragment.adapter.getData().get(position).getStockId());
    bundle.putBoolean("purchaseStockViewAmount", fragment.purchaseStockViewAmount);
    bundle.putDoubleArray("Num", numDouble);
    bundle.putStringArray("NumUnit", strUnit);
    bundle.putInt("status", fragment.adapter.getData().get(position).getStatus());
    fragment.navigateTo(PurchaseDeliverDetailActivity.class, bundle);
  }
}
