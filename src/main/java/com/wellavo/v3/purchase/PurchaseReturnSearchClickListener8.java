package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Delivers debounced clicks from a bound view on the search screen to
 * PurchaseReturnListSearchActivity.onClick, with rapid repeats filtered out.
 */
class PurchaseReturnSearchClickListener8 extends DebouncingOnClickListener {

    final PurchaseReturnListSearchActivity_ViewBinding binding;
    final PurchaseReturnListSearchActivity activity;

    PurchaseReturnSearchClickListener8(PurchaseReturnListSearchActivity_ViewBinding binding, PurchaseReturnListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Calls the activity's common handler with the tapped view.
        activity.onClick(view);
    }
}
