/*
 * Answers the adapter's onLoadMoreRequested callback by posting a ShareListLoadMoreRunnable to rvSample, so the
 * next-page request runs later from the UI thread's queue instead of inside the adapter callback.
 */
package com.wellavo.main;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 分享列表的更多监听事件
 */
class ShareListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final ShareListActivity activity;

    ShareListLoadMoreListener(ShareListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.rvSample.post(new ShareListLoadMoreRunnable(this));
    }
}
