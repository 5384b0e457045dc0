/*
 * Sends the clicked view to the activity's onViewClicked. Its DebouncingOnClickListener base
 * suppresses rapid repeated taps, so only the first click in a burst arrives.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 查看者的点击事件
 */
class ShareViewerClickListener3 extends DebouncingOnClickListener {

    final ShareViewerActivity_ViewBinding binding;
    final ShareViewerActivity activity;

    ShareViewerClickListener3(ShareViewerActivity_ViewBinding binding, ShareViewerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
