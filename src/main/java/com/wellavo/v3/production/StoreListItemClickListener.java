/*
 * Opens the store detail screen for a tapped row of the store list fragment, passing that row's
 * order id in a Bundle under the key orderId.
 */
package com.wellavo.v3.production;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final productionProcessStoreListDetailFragment fragment;

    StoreListItemClickListener(productionProcessStoreListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the list that the adapter's getData() returns.
        bundle.putLong("orderId", fragment.adapter.getData().get(position).getOrderId());
        fragment.navigateTo(productionProcessStoreDetailActivity.class, bundle);
    }
}
