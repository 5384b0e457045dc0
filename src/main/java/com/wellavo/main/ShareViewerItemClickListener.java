/*
 * Opens ShareRecordActivity for a tapped viewer row. It passes the activity's sampleId,
 * isShareToMe as false, and the id of the item at the tapped position in the adapter's getData() list.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 分享查看者列表的点击事件
 */
class ShareViewerItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ShareViewerActivity activity;

    ShareViewerItemClickListener(ShareViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putLong("sampleId", activity.sampleId);
        bundle.putBoolean("isShareToMe", false);
        // The position indexes getData() directly, so it relies on that list matching the rows shown.
        bundle.putLong("customerId", activity.adapter.getData().get(position).getId());
        activity.startActivityTo(ShareRecordActivity.class, bundle);
    }
}
