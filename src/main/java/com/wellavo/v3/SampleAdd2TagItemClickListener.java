/*
 * Passes a tapped option tag to the activity's onTagChanged with the tag, the value 1 and its
 * position; a position greater than the option count is ignored.
 */
package com.wellavo.v3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleAdd2TagItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final SampleAdd2Activity activity;

    SampleAdd2TagItemClickListener(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position > activity.tagOptionAdapter.getData().size()) return;
        activity.onTagSelected(activity.tagOptionAdapter.getData().get(position), 1, position);
    }
}
