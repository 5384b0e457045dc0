/*
 * Applies a page of share records to the adapter. Zero records shows emptyView4; otherwise each
 * record's time is reformatted in place before the list is added. While the activity is active,
 * onComplete calls adapter.loadMoreComplete().
 */
package com.wellavo.main;

import com.wellavo.model.ShareRecord;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.FormatUtils;

/**
 * 分享记录的数据请求结果回调
 */
class ShareRecordCallback extends ResultCallback<ShareRecord> {

    final ShareRecordActivity activity;

    ShareRecordCallback(ShareRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (activity.isActive()) activity.adapter.loadMoreComplete();
    }

    @Override
    public void onSuccess(ShareRecord result) {
        if (result.getRecordCount() == 0) {
            activity.adapter.setEmptyView(activity.emptyView7);
        } else {
            for (ShareRecord.RecordBean recordBean : result.getRecord()) {
                // Rewrites each time before adapter.addData receives the list, so rows show month/day on
                // one line and hour:minute below it.
                recordBean.setTime(FormatUtils.timeAgo(recordBean.getTime(), "MM/dd\nHH:mm", 1));
            }
            activity.adapter.addData(result.getRecord());
        }

        // Example: pageNum 2 with pageCount 2 calls loadMoreEnd(true), while pageNum 1 of 2 does not.
        if (activity.page >= result.getPageCount()) {
            activity.adapter.loadMoreEnd(true);
        }
    }
}
