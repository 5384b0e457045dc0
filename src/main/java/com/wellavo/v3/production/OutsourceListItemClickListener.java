/*
 * Opens the outsource detail screen for a tapped list row. It reads the entry at that position
 * from the fragment's adapter and passes its orderId and processName as extras.
 */
package com.wellavo.v3.production;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OutsourceListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final productionOutsourceListDetailUnfinishedFragment fragment;

    OutsourceListItemClickListener(productionOutsourceListDetailUnfinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The row comes from the fragment's adapter field rather than the adapter argument;
        // position indexes the list returned by getData().
        bundle.putLong("orderId", fragment.adapter.getData().get(position).getOrderId());
        bundle.putString("processName", fragment.adapter.getData().get(position).getProcessName());
        fragment.navigateTo(productionOutsourceListDetailActivity.class, bundle);
    }
}
