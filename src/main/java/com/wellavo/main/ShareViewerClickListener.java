/*
 * Forwards a debounced click to the activity's onViewClicked and passes along the clicked view.
 * The ButterKnife base class filters rapid repeated taps before doClick is reached.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 查看分享对象的点击事件
 */
class ShareViewerClickListener extends DebouncingOnClickListener {

    final ShareViewerActivity_ViewBinding binding;
    final ShareViewerActivity activity;

    ShareViewerClickListener(ShareViewerActivity_ViewBinding binding, ShareViewerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
