/*
 * Hands the tapped position to remove on the adapter that raised the click, not a fixed adapter;
 * positions at or past the end of that adapter's data are ignored.
 */
package com.wellavo.v3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleAddRemoveItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final SampleAddActivity activity;

    SampleAddRemoveItemClickListener(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= adapter.getData().size()) return;
        adapter.remove(position);
    }
}
