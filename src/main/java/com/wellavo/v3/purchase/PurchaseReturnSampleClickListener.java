/*
 * Passes debounced clicks from the sample screen's bound views to
 * PurchaseReturnSampleActivity.onClick, so rapid repeat taps are filtered before reaching the
 * handler.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseReturnSampleClickListener extends DebouncingOnClickListener {

    final PurchaseReturnSampleActivity_ViewBinding binding;
    final PurchaseReturnSampleActivity activity;

    PurchaseReturnSampleClickListener(PurchaseReturnSampleActivity_ViewBinding binding, PurchaseReturnSampleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
