/*
 * Delivers the clicked view to the editing activity's onViewClicked. The DebouncingOnClickListener
 * base discards taps repeated in quick succession before doClick runs.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 更新名片的点击事件
 */
class UserInfoUpdateClickListener4 extends DebouncingOnClickListener {

    final UserInfoUpdateActivity_ViewBinding binding;
    final UserInfoUpdateActivity activity;

    UserInfoUpdateClickListener4(UserInfoUpdateActivity_ViewBinding binding, UserInfoUpdateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
