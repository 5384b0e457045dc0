/*
 * Hands the clicked view to the activity's onViewClicked. The inherited ButterKnife debouncing
 * lets through only the first of several rapid taps.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 查看名片的点击事件
 */
class UserInfoClickListener3 extends DebouncingOnClickListener {

    final UserInfoActivity_ViewBinding binding;
    final UserInfoActivity activity;

    UserInfoClickListener3(UserInfoActivity_ViewBinding binding, UserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
