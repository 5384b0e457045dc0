/*
 * Handles a swipe-to-refresh by reloading the viewer list through loadViewers. ShareViewerCallback
 * later clears the refresh indicator in its onComplete.
 */
package com.wellavo.main;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 查看者列表的刷新事件
 */
class ShareViewerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ShareViewerActivity activity;

    ShareViewerRefreshListener(ShareViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadViewers();
    }
}
