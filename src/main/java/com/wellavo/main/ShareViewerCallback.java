/*
 * Replaces the viewer list with each successful result and switches between rvViewer and tvEmpty.
 * While the activity is active, onComplete stops the srlViewer refresh indicator.
 */
package com.wellavo.main;

import android.view.View;

import com.wellavo.model.ShareViewer;
import com.wellavo.network.ResultCallback;

/**
 * 查看分享对象的请求结果事件
 */
class ShareViewerCallback extends ResultCallback<ShareViewer> {

    final ShareViewerActivity activity;

    ShareViewerCallback(ShareViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (activity.isActive()) activity.srlViewer.setRefreshing(false);
    }

    @Override
    public void onSuccess(ShareViewer result) {
        // Clearing first makes each load a full replacement, so a refresh never appends a second
        // copy of the viewers.
        activity.adapter.getData().clear();
        activity.adapter.addData(result.getViewer());
        // The size is checked after adding. An empty result hides rvViewer and shows tvEmpty; any
        // items show the list instead.
        if (activity.adapter.getData().size() == 0) {
            activity.rvViewer.setVisibility(View.GONE);
            activity.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.tvEmpty.setVisibility(View.GONE);
            activity.rvViewer.setVisibility(View.VISIBLE);
        }
    }
}
