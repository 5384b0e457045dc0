/*
 * Opens the picture viewer when a photo in the local list is tapped. It passes the hosting screen,
 * the tapped position and localAdapter.getData() to the viewer.
 */
package com.wellavo.interfacetool;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 图片条目的点击事件
 */
class PhotoItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    private final PhotoRecyclerView recyclerView;

    PhotoItemClickListener2(final PhotoRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The context is cast to Activity, so the PhotoRecyclerView must sit directly in an
        // Activity or this cast throws ClassCastException.
        com.luck.picture.lib.model.PictureConfig.getInstance().externalPicturePreview((Activity) recyclerView.getContext(), i, recyclerView.localAdapter.getData());
    }
}
