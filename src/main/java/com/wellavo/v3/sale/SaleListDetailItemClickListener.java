/*
 * Opens SaleDetailActivity for the tapped order, packing the order id, its sold quantities and
 * their units into a Bundle.
 */
package com.wellavo.v3.sale;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SaleList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SaleListDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SaleListDetailFragment fragment;

    SaleListDetailItemClickListener(SaleListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both arrays have one slot per sell-num entry.
        String[] saleUnit = new String[this.fragment.saleAdapter.getData().get(position).getSellNum().size()];
        double[] num = new double[saleUnit.length];
        Bundle bundle = new Bundle();
        // Copy the sold quantities and their units of the tapped order
        for (int i = 0; i < this.fragment.saleAdapter.getData().get(position).getSellNum().size(); i++) {
            saleUnit[i] = this.fragment.saleAdapter.getData().get(position).getSellNum().get(i).getUnit();
            num[i] = this.fragment.saleAdapter.getData().get(position).getSellNum().get(i).getValue();
        }
        // The detail screen must read exactly the keys orderId, Num and NumUnit.
        bundle.putLong("orderId", this.fragment.saleAdapter.getData().get(position).getOrderId());
        bundle.putDoubleArray("Num", num);
        bundle.putStringArray("NumUnit", saleUnit);
        this.fragment.navigateTo(SaleDetailActivity.class, bundle);
    }
}
