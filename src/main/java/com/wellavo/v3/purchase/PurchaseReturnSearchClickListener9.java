package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes clicks from a bound search-screen view to the activity's shared onClick, after the
 * debouncing base class filters quick repeats.
 */
class PurchaseReturnSearchClickListener9 extends DebouncingOnClickListener {

    final PurchaseReturnListSearchActivity_ViewBinding binding;
    final PurchaseReturnListSearchActivity activity;

    PurchaseReturnSearchClickListener9(PurchaseReturnListSearchActivity_ViewBinding binding, PurchaseReturnListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onClick gets the tapped view without any change.
        activity.onClick(view);
    }
}
