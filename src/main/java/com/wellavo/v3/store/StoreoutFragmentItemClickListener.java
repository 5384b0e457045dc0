/*
 * Opens StoreOutDetailActivity through the fragment's navigateTo for a tapped row of
 * StoreoutListDetailFragment's list. It bundles the row's id, quantity and packageNum, and no
 * kgQuantity.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreoutFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final StoreoutListDetailFragment fragment;

    StoreoutFragmentItemClickListener(StoreoutListDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle charge = new Bundle();
        // The row comes from the fragment's adapter at position, so position must fall within its
        // current data list.
        charge.putLong("id",  fragment.adapter.getData().get(position).getId());
        charge.putString("quantity", fragment.adapter.getData().get(position).getQuantity());
        charge.putString("packageNum", fragment.adapter.getData().get(position).getPackageNum());
        fragment.navigateTo(StoreOutDetailActivity.class, charge);
    }
}
