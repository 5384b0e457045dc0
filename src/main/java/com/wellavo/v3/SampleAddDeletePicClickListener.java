/*
 * Answers a child click in the picture list with a confirmation prompt and gives the clicked
 * position to a SampleAddDeletePicConfirmListener, which removes the picture when its onClick
 * runs.
 */
package com.wellavo.v3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleAddDeletePicClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final SampleAddActivity activity;

    SampleAddDeletePicClickListener(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.showConfirmDialog("确认要删除吗?", new SampleAddDeletePicConfirmListener(this, position));
    }
}
