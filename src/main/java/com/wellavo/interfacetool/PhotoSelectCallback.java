/*
 * Wraps the caller's selection callback. After photos are picked, it updates the grid's add-photo
 * header to match how many photos it now holds. It reads the headerEnabled flag, the remoteMode flag, both
 * adapters, the size limits and headerView from the shared PhotoRecyclerView.
 */
package com.wellavo.interfacetool;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 监听图片选择的回调
 */
class PhotoSelectCallback implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {
    private final PhotoRecyclerView recyclerView;
    private final com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback callback;

    PhotoSelectCallback(final PhotoRecyclerView recyclerView, com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> medias) {
        // The caller is notified before any header change, and it is notified even when the view
        // is disabled.
        callback.onSelectSuccess(medias);
        if (!recyclerView.headerEnabled)
            return;
        // The limit check uses >=. With remoteMaxSize 9, the ninth photo already triggers removeAllHeaderView() on
        // the active adapter.
        if (recyclerView.remoteMode && recyclerView.remoteAdapter.getData().size() >= recyclerView.remoteMaxSize) {
            recyclerView.remoteAdapter.removeAllHeaderView();
        } else if (!recyclerView.remoteMode && recyclerView.localAdapter.getData().size() >= recyclerView.localMaxSize) {
            recyclerView.localAdapter.removeAllHeaderView();
        } else {
            // Below the limit, headerView is added back only where getHeaderLayoutCount() is 0, so the same header is
            // not added twice. Each adapter is null-checked here.
            if (recyclerView.localAdapter != null && recyclerView.localAdapter.getHeaderLayoutCount() == 0) {
                recyclerView.localAdapter.addHeaderView(recyclerView.headerView);
            }
            if (recyclerView.remoteAdapter != null && recyclerView.remoteAdapter.getHeaderLayoutCount() == 0) {
                recyclerView.remoteAdapter.addHeaderView(recyclerView.headerView);
            }
        }
    }

    /**
     * A single picked item is only forwarded. The size and header logic is skipped.
     */
    @Override
    public void onSelectSuccess(LocalMedia medias) {
        callback.onSelectSuccess(medias);
    }
}
