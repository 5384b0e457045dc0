package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks from one of the search screen's bound views to the activity's onClick;
 * the debouncing base class drops rapid repeat taps.
 */
class PurchaseReturnSearchClickListener1 extends DebouncingOnClickListener {

    final PurchaseReturnListSearchActivity_ViewBinding binding;
    final PurchaseReturnListSearchActivity activity;

    PurchaseReturnSearchClickListener1(PurchaseReturnListSearchActivity_ViewBinding binding, PurchaseReturnListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed through unchanged to the shared handler.
        activity.onClick(view);
    }
}
