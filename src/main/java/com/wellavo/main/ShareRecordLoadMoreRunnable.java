/*
 * Runs the deferred load-more step. It increments pageNum before calling loadRecords, and
 * ShareRecordCallback later compares that pageNum with the result's page count.
 */
package com.wellavo.main;

/**
 * 分享记录的加载更多监听事件
 */
class ShareRecordLoadMoreRunnable implements Runnable {

    final ShareRecordLoadMoreListener listener;

    ShareRecordLoadMoreRunnable(ShareRecordLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.page++;
        listener.activity.loadRecords();
    }
}
