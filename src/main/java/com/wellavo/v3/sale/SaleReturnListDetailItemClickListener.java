/*
 * When a sale return in the list is tapped, opens SaleReturnDetailActivity with that return's id,
 * the amount-viewing flag and the return's quantities.
 */
package com.wellavo.v3.sale;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SaleReturnList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SaleReturnListDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SaleReturnListDetailFragment fragment;

    SaleReturnListDetailItemClickListener(SaleReturnListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both arrays have a fixed length of ten. Entry i of NumUnit pairs with entry i of Num,
        // and slots past the return's unit count stay null and 0.0.
        String[] numUnitName = new String[10];
        double[] totalNum = new double[10];
        for (int i = 0; i < fragment.adapter.getData().get(position).getReturnNum().size(); i++) {
            numUnitName[i] = fragment.adapter.getData().get(position).getReturnNum().get(i).getUnit();
            totalNum[i] = fragment.adapter.getData().get(position).getReturnNum().get(i).getValue();
        }
        Bundle bundle = new Bundle();
        bundle.putLong("returnId", fragment.adapter.getData().get(position).getReturnId());
        // Carries fragment.sellReturnViewAmount under sellReturnViewAmount; that flag was set from the user's
        // sell_return_view_amount right.
        bundle.putBoolean("sellReturnViewAmount", fragment.sellReturnViewAmount);
        bundle.putDoubleArray("Num", totalNum);
        bundle.putStringArray("NumUnit", numUnitName);
        fragment.navigateTo(SaleReturnDetailActivity.class, bundle);
    }
}
