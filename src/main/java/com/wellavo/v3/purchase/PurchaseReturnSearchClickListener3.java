package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks from a bound search-screen view to
 * PurchaseReturnListSearchActivity.onClick; rapid repeat taps are filtered first.
 */
class PurchaseReturnSearchClickListener3 extends DebouncingOnClickListener {

    final PurchaseReturnListSearchActivity_ViewBinding binding;
    final PurchaseReturnListSearchActivity activity;

    PurchaseReturnSearchClickListener3(PurchaseReturnListSearchActivity_ViewBinding binding, PurchaseReturnListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Hands the tapped view as-is to the activity's single click handler.
        activity.onClick(view);
    }
}
