/*
 * A long press on any row passes the inverse of sampleAdapter.isSelectable() to sampleAdapter.setSelectable;
 * SampleItemClickListener checks that same isSelectable() to decide what a tap does.
 */
package com.wellavo.v3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleSelectModeListener implements BaseQuickAdapter.OnItemLongClickListener {
    final SampleActivity activity;

    SampleSelectModeListener(SampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        this.activity.adapter.setSelectable(!this.activity.adapter.isSelectable());
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
