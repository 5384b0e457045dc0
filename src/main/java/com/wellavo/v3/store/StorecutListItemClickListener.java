/*
 * Opens StorecutDetailActivity for a tapped row of the Storecut fragment's list, sending the row's
 * id in a Bundle.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.Storecut;
import com.chad.library.adapter.base.BaseQuickAdapter;

class StorecutListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final storecutListDetailFragment fragment;

    StorecutListItemClickListener(storecutListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The element at position in getData() must be a StorecutBean or the cast throws, and any reader
        // of the bundle needs the key "id".
        bundle.putLong("id", fragment.adapter.getData().get(position).getId());
        fragment.navigateTo(StorecutDetailActivity.class, bundle);
    }
}
