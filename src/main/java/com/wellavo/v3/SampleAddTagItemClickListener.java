/*
 * Passes a tapped option tag from tagOptionAdapter to updateTagList with the tag, the value 1 and
 * its position; a position at or beyond the option count is ignored.
 */
package com.wellavo.v3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleAddTagItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final SampleAddActivity activity;

    SampleAddTagItemClickListener(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= activity.tagOptionAdapter.getData().size()) return;
        activity.updateTagSelection(activity.tagOptionAdapter.getData().get(position), 1, position);
    }
}
