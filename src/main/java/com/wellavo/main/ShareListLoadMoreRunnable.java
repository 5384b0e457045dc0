/*
 * Runs the deferred load-more step. It increments the activity's page before calling
 * requestShareList, and ShareListCallback later compares that same page with the result's page
 * count.
 */
package com.wellavo.main;

/**
 * 分享列表的更多监听事件
 */
class ShareListLoadMoreRunnable implements Runnable {

    final ShareListLoadMoreListener listener;

    ShareListLoadMoreRunnable(ShareListLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.pageIndex++;
        listener.activity.loadShareList();
    }
}
