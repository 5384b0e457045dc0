/*
 * Opens PurchaseDeliverDetailActivity for the order at the given position. It passes the order's
 * stockId and status, the fragment's amount-view permission, and the order's stock quantities
 * split into parallel unit and value arrays under NumUnit and Num.
 */
package com.wellavo.v3.purchase;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.PurchaseDeliverList;
import com.chad.library.adapter.base.e_2;

class PurchaseDeliverListItemClickListener implements e_2.d {
  final PurchaseDeliverListFragment fragment;

  PurchaseDeliverListItemClickListener(PurchaseDeliverListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(e_2 adapter, View view, int position) {
    // Both arrays have a fixed size of 10. An order with more than ten stock entries throws
    // ArrayIndexOutOfBoundsException. With fewer entries, the tail keeps null units and 0.0 values
    // and is still sent, e.g. two entries leave slots 2 to 9 empty.
    String[] strUnit = new String[10];
    double[] numDouble = new double[10];
    for (int i = 0; i < fragment.adapter.u().get(position).getStockNum().size(); i++) {
      strUnit[i] = fragment.adapter.u().get(position).getStockNum().get(i).getUnit();
      numDouble[i] = fragment.adapter.u().get(position).getStockNum().get(i).getValue();
    }
    Bundle bundle = new Bundle();
    bundle.putLong("stockId", fragment.adapter.u().get(position).getStockId());
    bundle.putBoolean("purchaseStockViewAmount", fragment.purchaseStockViewAmount);
    bundle.putDoubleArray("Num", numDouble);
    bundle.putStringArray("NumUnit", strUnit);
    bundle.putInt("status", fragment.adapter.u().get(position).getStatus());
    fragment.navigateTo(PurchaseDeliverDetailActivity.class, bundle);
  }
}
