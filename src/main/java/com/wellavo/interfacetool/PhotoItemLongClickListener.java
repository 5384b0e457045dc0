/*
 * Hands a long press on a remote photo to the caller's OnPhotoItemClickListener. It passes the
 * view, the item at that position cast to String, and the position.
 */
package com.wellavo.interfacetool;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/*
 * 图片条目的长按事件
 */
class PhotoItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    private final PhotoRecyclerView recyclerView;
    private final PhotoRecyclerView.OnPhotoSelectListener callback;

    PhotoItemLongClickListener(final PhotoRecyclerView recyclerView, PhotoRecyclerView.OnPhotoSelectListener callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {

        // The callback's boolean is returned as is, so the callback decides whether the long press
        // is consumed. The callback is never checked for null.
        return callback.onItemLongClick(recyclerView, recyclerView.remoteAdapter.getItem(i), i);
    }

}
