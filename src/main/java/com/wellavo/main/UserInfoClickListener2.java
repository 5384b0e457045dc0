/*
 * Passes the clicked view to the activity's onViewClicked. DebouncingOnClickListener, its base,
 * drops quick repeat taps so a burst produces only one call.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 查看名片的点击事件
 */
class UserInfoClickListener2 extends DebouncingOnClickListener {

    final UserInfoActivity_ViewBinding binding;
    final UserInfoActivity activity;

    UserInfoClickListener2(UserInfoActivity_ViewBinding binding, UserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
