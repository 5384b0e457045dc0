/*
 * Opens the transfer detail screen for a tapped list row, passing that row's order id in a Bundle
 * under the key orderId.
 */
package com.wellavo.v3.production;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TransferListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final productionProcessTransferListDetailFragment fragment;

    TransferListItemClickListener(productionProcessTransferListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position is used as an index into the list returned by adapter.getData().
        bundle.putLong("orderId", fragment.adapter.getData().get(position).getOrderId());
        fragment.navigateTo(productionProcessTransferDetailActivity.class, bundle);
    }
}
