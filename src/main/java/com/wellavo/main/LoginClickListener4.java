/*
 * Debounced click listener made by LoginActivity_ViewBinding; doClick forwards the clicked view
 * unchanged to activity.onClick, which must work out from that view which control fired.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener4 extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginClickListener4(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
