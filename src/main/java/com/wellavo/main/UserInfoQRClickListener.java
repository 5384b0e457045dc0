/*
 * Forwards a click on the card's QR screen to the activity's onViewClicked with the clicked view.
 * The ButterKnife base filters rapid repeated taps.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 查看名片二维码的点击事件
 */
class UserInfoQRClickListener extends DebouncingOnClickListener {

    final UserInfoQRActivity_ViewBinding binding;
    final UserInfoQRActivity activity;

    UserInfoQRClickListener(UserInfoQRActivity_ViewBinding binding, UserInfoQRActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
