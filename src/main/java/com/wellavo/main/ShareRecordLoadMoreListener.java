/*
 * Answers the adapter's onLoadMoreRequested callback by posting a ShareRecordLoadMoreRunnable to rvViewRecord, so
 * loading the next page is deferred to the UI thread's queue.
 */
package com.wellavo.main;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 分享记录的加载更多监听事件
 */
class ShareRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final ShareRecordActivity activity;

    ShareRecordLoadMoreListener(ShareRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.rvViewRecord.post(new ShareRecordLoadMoreRunnable(this));
    }
}
