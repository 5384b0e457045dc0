/*
 * Forwards a click to the activity's onViewClicked along with the clicked view. The ButterKnife
 * base class filters rapid repeated taps first.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 查看名片的点击事件
 */
class UserInfoClickListener extends DebouncingOnClickListener {

    final UserInfoActivity_ViewBinding binding;
    final UserInfoActivity activity;

    UserInfoClickListener(UserInfoActivity_ViewBinding binding, UserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
