/*
 * Navigates from the dump fragment to StoredumpDetailActivity for a tapped row, carrying its id,
 * package number and quantity in a Bundle.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.Storedump;
import com.chad.library.adapter.base.BaseQuickAdapter;

class StoredumpFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final storedumpListDetailFragment fragment;

    StoredumpFragmentItemClickListener(storedumpListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Each value comes from the element at position in getData(), cast to StoredumpBean. The keys
        // match those the dump list activity's item listener uses, so both entry points build the
        // same bundle.
        bundle.putLong("id", fragment.adapter.getData().get(position).getId());
        bundle.putString("packageNum", fragment.adapter.getData().get(position).getPackageNum());
        bundle.putString("quantity", fragment.adapter.getData().get(position).getQuantity());
        fragment.navigateTo(StoredumpDetailActivity.class, bundle);
    }
}
