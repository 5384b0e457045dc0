/*
 * Same forwarding as BasketBackClickListener: DebouncingOnClickListener filters rapid repeat
 * clicks, and each accepted click calls BasketActivity.onViewClicked with the view.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketDebounceClickListener extends DebouncingOnClickListener {
    final BasketActivity_ViewBinding binding;
    final BasketActivity activity;

    BasketDebounceClickListener(BasketActivity_ViewBinding binding, BasketActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
