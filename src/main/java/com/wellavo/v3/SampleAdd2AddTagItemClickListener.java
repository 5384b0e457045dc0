/*
 * Passes a tap on an added tag to onTagChanged with a null tag and -1, unlike the option list,
 * which passes the tag and 1; positions at or past the end are ignored.
 */
package com.wellavo.v3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleAdd2AddTagItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final SampleAdd2Activity activity;

    SampleAdd2AddTagItemClickListener(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= adapter.getData().size()) return;
        activity.onTagSelected(null, -1, position);
    }
}
