/*
 * Asks for confirmation before a picture is deleted; PicDeleteConfirmListener, given the position,
 * does the removal once confirmed.
 */
package com.wellavo.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PicDeleteListener implements BaseQuickAdapter.OnItemChildClickListener {

    final SampleAddBasicFragment fragment;

    PicDeleteListener(SampleAddBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.showAlert("确认要删除吗?", new PicDeleteConfirmListener(this, position));
    }
}
