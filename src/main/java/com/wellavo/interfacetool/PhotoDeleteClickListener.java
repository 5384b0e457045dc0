/*
 * Filters child-view clicks on a photo item so that only the delete icon reaches the caller's
 * listener. Clicks on any other child view are dropped.
 */
package com.wellavo.interfacetool;

import android.view.View;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 图片条目的删除事件
 */
class PhotoDeleteClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final PhotoRecyclerView recyclerView;
    private final BaseQuickAdapter.OnItemChildClickListener listener;

    PhotoDeleteClickListener(final PhotoRecyclerView recyclerView, BaseQuickAdapter.OnItemChildClickListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Other clickable children of the item share this handler, so the id check keeps them from
        // being taken as deletes.
        if (view.getId() == R.id.img_del) {
            // A null listener turns delete taps into no-ops.
            if (listener != null) {
                listener.onItemChildClick(adapter, view, i);
            }

        }
    }

}
