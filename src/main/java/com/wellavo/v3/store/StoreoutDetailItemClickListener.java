/*
 * Opens StoreOutDetailActivity for a tapped row of StoreoutListDetailActivity's list, copying that
 * row's id, quantity, packageNum and kgQuantity into a bundle under the same key names.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreoutDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final StoreoutListDetailActivity activity;

    StoreoutDetailItemClickListener(StoreoutListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The row is read from the activity's adapter by position, not from the adapter argument,
        // so position must index that adapter's current data list.
        bundle.putLong("id",  activity.adapter.getData().get(position).getId());
        bundle.putString("quantity", activity.adapter.getData().get(position).getQuantity());
        bundle.putString("packageNum", activity.adapter.getData().get(position).getPackageNum());
        bundle.putString("kgQuantity", activity.adapter.getData().get(position).getKgQuantity());
        activity.startActivityTo(StoreOutDetailActivity.class, bundle);
    }
}
