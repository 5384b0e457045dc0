/*
 * Forwards a click to the activity's no-argument onViewClicked. The ButterKnife
 * DebouncingOnClickListener base filters out rapid repeated taps before doClick runs.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 分享列表的点击事件
 */
class ShareListClickListener extends DebouncingOnClickListener {

    final ShareListActivity_ViewBinding binding;
    final ShareListActivity activity;

    ShareListClickListener(ShareListActivity_ViewBinding binding, ShareListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
