/*
 * ButterKnife binding for PaymentActivity's select control, passed through a debouncing listener
 * against rapid repeat clicks.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentSelectClickListener extends DebouncingOnClickListener {

    final PaymentActivity_ViewBinding binding;
    final PaymentActivity activity;

    PaymentSelectClickListener(PaymentActivity_ViewBinding binding, PaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the view to onViewClicked, which all the payment bindings share.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
