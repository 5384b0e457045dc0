/*
 * Opens StorecutDetailActivity for a tapped row of storecutListDetailActivity's list, passing only
 * that row's id under the key "id".
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StorecutDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final storecutListDetailActivity activity;

    StorecutDetailItemClickListener(storecutListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The row is read from the activity's adapter by position, so position must index its
        // current data.
        bundle.putLong("id",  activity.adapter.getData().get(position).getId());
        activity.startActivityTo(StorecutDetailActivity.class, bundle);
    }
}
