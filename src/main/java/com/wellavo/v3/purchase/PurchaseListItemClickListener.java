/*
 * Opens PurchaseDetailActivity for the tapped purchase order, passing its order id and its
 * purchase quantities as index-matched unit and value arrays in a Bundle.
 */
package com.wellavo.v3.purchase;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.PurchaseList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PurchaseListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PurchaseListDetailFragment fragment;

    PurchaseListItemClickListener(PurchaseListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both arrays are sized to the order's entry count.
        String[] Num = new String[fragment.adapter.getData().get(position).getPurchaseNum().size()];
        double[] NumValue = new double[Num.length];
        for (int i = 0; i < fragment.adapter.getData().get(position).getPurchaseNum().size(); i++) {
            Num[i] = (fragment.adapter.getData().get(position).getPurchaseNum().get(i).getUnit());
            NumValue[i] = (fragment.adapter.getData().get(position).getPurchaseNum().get(i).getValue());
        }
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", fragment.adapter.getData().get(position).getOrderId());
        // Values go under "Num" and units under "NumUnit", index for index.
        bundle.putDoubleArray("Num", NumValue);
        bundle.putStringArray("NumUnit", Num);
        fragment.navigateTo(PurchaseDetailActivity.class, bundle);
    }
}
