/*
 * Opens productionInstructListDetailActivity for a tapped row, passing the row's orderId and the
 * fragment's hasFilter under the key contactCustomer.
 */
package com.wellavo.v3.production;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.ProductionInstructList;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final productionInstructListDetailFragment fragment;

    ListItemClickListener(productionInstructListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The item at position is cast to ProductionInstructListBean, so the adapter's data must
        // hold only that type.
        bundle.putLong("orderId", fragment.adapter.getData().get(position).getOrderId());
        bundle.putBoolean("contactCustomer", fragment.contactCustomer);
        fragment.navigateTo(productionInstructListDetailActivity.class, bundle);
    }
}
