/*
 * Forwards a click on the card-editing screen to the activity's onViewClicked with the clicked
 * view. The ButterKnife base class filters rapid repeated taps.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 更新名片的点击事件
 */
class UserInfoUpdateClickListener extends DebouncingOnClickListener {

    final UserInfoUpdateActivity_ViewBinding binding;
    final UserInfoUpdateActivity activity;

    UserInfoUpdateClickListener(UserInfoUpdateActivity_ViewBinding binding, UserInfoUpdateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
