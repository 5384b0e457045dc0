/*
 * Opens productionMaterialDetailActivity for a tapped row of the material list. The row's orderId
 * goes in a Bundle under the key orderId, and the row is found by position in the list returned by
 * adapter.getData().
 */
package com.wellavo.v3.production;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.ProductionMaterialList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ProductionMaterialListItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    private final productionMaterialListDetailFragment fragment;

    ProductionMaterialListItemClickListener(productionMaterialListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Bundle bundle = new Bundle();
        bundle.putLong("orderId", fragment.adapter.getData().get(position).getOrderId());
        fragment.navigateTo(productionMaterialDetailActivity.class, bundle);
    }
}
