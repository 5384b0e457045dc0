/*
 * Starts StoredumpDetailActivity for a tapped row of the dump list activity, copying that row's
 * id, package number and quantity into a Bundle.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.Storedump;
import com.chad.library.adapter.base.BaseQuickAdapter;

class StoredumpListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final storedumpListDetailActivity activity;

    StoredumpListItemClickListener(storedumpListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Each value comes from the element at position in getData(), cast to StoredumpBean. The id goes
        // in as a long and the other two as strings, under keys any reader must match.
        bundle.putLong("id", activity.adapter.getData().get(position).getId());
        bundle.putString("packageNum", activity.adapter.getData().get(position).getPackageNum());
        bundle.putString("quantity", activity.adapter.getData().get(position).getQuantity());
        activity.startActivityTo(StoredumpDetailActivity.class, bundle);
    }
}
