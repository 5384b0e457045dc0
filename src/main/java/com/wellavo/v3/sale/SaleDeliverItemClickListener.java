/*
 * Opens the delivery detail screen for the tapped delivery. It passes the delivery id, the
 * amount-visibility flag from the permission check, and the delivery's unit and quantity pairs as
 * two parallel arrays.
 */
package com.wellavo.v3.sale;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 销售发货item监听事件
 */
class SaleDeliverItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SaleDeliverListFragment fragment;

    SaleDeliverItemClickListener(SaleDeliverListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        //处理发货数量及计量单位
        String unit[] = new String[10];
        double num[] = new double[10];
        // The arrays are fixed at ten slots. Slots past the delivery's entry count stay null and
        // 0.0, and an eleventh entry would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fragment.adapter.getData().get(position).getDeliverNum().size(); i++) {
            unit[i] = fragment.adapter.getData().get(position).getDeliverNum().get(i).getUnit();
            num[i] = fragment.adapter.getData().get(position).getDeliverNum().get(i).getValue();
        }

        Bundle bundle = new Bundle();
        bundle.putLong("deliverId", fragment.adapter.getData().get(position).getDeliverId());
        bundle.putBoolean("sellDeliverViewAmount", fragment.sellDeliverViewAmount); //是否可以查看金额
        bundle.putDoubleArray("Num", num);
        bundle.putStringArray("NumUnit", unit);
        fragment.navigateTo(SaleDeliverDetailActivity.class, bundle);
    }
}
