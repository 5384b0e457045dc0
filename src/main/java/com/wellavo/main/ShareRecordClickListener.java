/*
 * Forwards a click to the activity's no-argument onViewClicked. The inherited ButterKnife
 * debouncing drops rapid repeated taps, so only the first one reaches doClick.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 分享记录的点击事件
 */
class ShareRecordClickListener extends DebouncingOnClickListener {

    final ShareRecordActivity_ViewBinding binding;
    final ShareRecordActivity activity;

    ShareRecordClickListener(ShareRecordActivity_ViewBinding binding, ShareRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
