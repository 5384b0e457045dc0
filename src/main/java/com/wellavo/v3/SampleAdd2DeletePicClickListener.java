/*
 * Answers a child click in the picture list with a confirmation prompt and gives the clicked
 * position to a SampleAdd2DeletePicConfirmListener, which does the removal when its onClick runs.
 */
package com.wellavo.v3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleAdd2DeletePicClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final SampleAdd2Activity activity;

    SampleAdd2DeletePicClickListener(SampleAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.showConfirmDialog("确认要删除吗?", new SampleAdd2DeletePicConfirmListener(this, position));
    }
}
