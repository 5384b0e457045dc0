/*
 * Hands the clicked view to the editing activity's onViewClicked. ButterKnife's debouncing base
 * class lets through only the first of several rapid taps.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 更新名片的点击事件
 */
class UserInfoUpdateClickListener3 extends DebouncingOnClickListener {

    final UserInfoUpdateActivity_ViewBinding binding;
    final UserInfoUpdateActivity activity;

    UserInfoUpdateClickListener3(UserInfoUpdateActivity_ViewBinding binding, UserInfoUpdateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
