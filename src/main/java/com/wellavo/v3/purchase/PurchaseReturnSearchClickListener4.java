package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Relays clicks from one more bound view on the search screen to the activity's onClick, with
 * repeat taps filtered by the debouncing base class.
 */
class PurchaseReturnSearchClickListener4 extends DebouncingOnClickListener {

    final PurchaseReturnListSearchActivity_ViewBinding binding;
    final PurchaseReturnListSearchActivity activity;

    PurchaseReturnSearchClickListener4(PurchaseReturnListSearchActivity_ViewBinding binding, PurchaseReturnListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view reaches onClick unchanged, so the handler sees which view was tapped.
        activity.onClick(view);
    }
}
