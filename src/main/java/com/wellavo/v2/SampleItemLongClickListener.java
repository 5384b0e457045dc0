/*
 * A long press on any row switches the adapter's select mode on or off; returning false tells
 * BaseQuickAdapter the long click was not consumed.
 */
package com.wellavo.v2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    final SampleV2Activity activity;

    SampleItemLongClickListener(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        activity.sampleAdapter.setSelectable(!activity.sampleAdapter.isSelectable());
        return false;
    }
}
