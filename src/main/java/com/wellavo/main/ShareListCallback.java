/*
 * Applies a share-list result to shareAdapter. A record count of zero shows emptyView3; otherwise
 * the shares are added. Reaching the last page calls loadMoreEnd(true).
 */
package com.wellavo.main;

import com.wellavo.model.ShareList;
import com.wellavo.network.ResultCallback;

/**
 * 分享列表的请求结果回调
 */
class ShareListCallback extends ResultCallback<ShareList> {

    final ShareListActivity activity;

    ShareListCallback(ShareListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // The isActive check keeps onComplete from touching the adapter once the activity is no
        // longer active.
        if (activity.isActive()) activity.adapter.loadMoreComplete();
    }

    @Override
    public void onSuccess(ShareList result) {
        if (result.getRecordCount() == 0) {
            activity.adapter.setEmptyView(activity.emptyView6);
        } else {
            activity.adapter.addData(result.getShare());
        }
        // Example: page 3 with pageCount 3 calls loadMoreEnd(true), but page 2 of 3 does not.
        if (activity.pageIndex >= result.getPageCount()) {
            activity.adapter.loadMoreEnd(true);
        }
    }
}
