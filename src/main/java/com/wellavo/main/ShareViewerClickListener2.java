/*
 * Passes the clicked view on to the activity's onViewClicked. The inherited ButterKnife debouncing
 * drops quick repeat taps, so a burst of clicks produces only one call.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 查看者的点击事件
 */
class ShareViewerClickListener2 extends DebouncingOnClickListener {

    final ShareViewerActivity_ViewBinding binding;
    final ShareViewerActivity activity;

    ShareViewerClickListener2(ShareViewerActivity_ViewBinding binding, ShareViewerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
