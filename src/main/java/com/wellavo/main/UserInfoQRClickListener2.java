/*
 * Passes the clicked view on to the QR activity's onViewClicked. The inherited debouncing drops
 * quick repeat taps, so a burst makes only one call.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 查看名片二维码的点击事件
 */
class UserInfoQRClickListener2 extends DebouncingOnClickListener {

    final UserInfoQRActivity_ViewBinding binding;
    final UserInfoQRActivity activity;

    UserInfoQRClickListener2(UserInfoQRActivity_ViewBinding binding, UserInfoQRActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
