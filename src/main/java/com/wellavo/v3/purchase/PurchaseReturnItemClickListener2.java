/*
 * Opens the detail screen for a tapped return order, packing the order's id, the amount permission
 * and its return quantities into a Bundle.
 */
package com.wellavo.v3.purchase;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.PurchaseReturnList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PurchaseReturnItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {

    final PurchaseReturnListDetailFragment fragment;

    PurchaseReturnItemClickListener2(PurchaseReturnListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // Both arrays are sized to the order's entry count.
        String[] numUnits = new String[fragment.adapter.getData().get(position).getReturnNum().size()];
        double[] nums = new double[numUnits.length];
        // The unit loop and the value loop walk the same list, so index i in numUnits and nums
        // describes the same entry. The detail callback pairs them by that index.
        for (int i = 0; i < fragment.adapter.getData()
                .get(position).getReturnNum().size(); i++) {
            numUnits[i] = fragment.adapter.getData().get(position)
                    .getReturnNum().get(i).getUnit();
        }
        for (int i = 0; i < fragment.adapter.getData()
                .get(position).getReturnNum().size(); i++) {
            nums[i] = fragment.adapter.getData().get(position)
                    .getReturnNum().get(i).getValue();
        }

        Bundle bundle = new Bundle();
        bundle.putLong("returnId", fragment.adapter.getData().get(position).getReturnId());
        // Forwards the permission the list loaded, so the detail screen masks or shows amounts the
        // same way.
        bundle.putBoolean("purchaseReturnViewAmount", fragment.purchaseReturnViewAmount);
        bundle.putDoubleArray("Num", nums);
        bundle.putStringArray("NumUnit", numUnits);
        fragment.navigateTo(PurchaseReturnDetailActivity.class, bundle);
    }
}
