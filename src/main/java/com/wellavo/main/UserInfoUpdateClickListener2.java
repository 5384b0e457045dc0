/*
 * Passes the clicked view to the editing activity's onViewClicked. The inherited
 * DebouncingOnClickListener drops quick repeat taps, so a burst produces only one call.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 更新名片的点击事件
 */
class UserInfoUpdateClickListener2 extends DebouncingOnClickListener {

    final UserInfoUpdateActivity_ViewBinding binding;
    final UserInfoUpdateActivity activity;

    UserInfoUpdateClickListener2(UserInfoUpdateActivity_ViewBinding binding, UserInfoUpdateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
