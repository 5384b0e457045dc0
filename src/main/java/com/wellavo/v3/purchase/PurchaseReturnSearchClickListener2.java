package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks from another bound view on the search screen to the activity's shared onClick,
 * after DebouncingOnClickListener filters quick repeats.
 */
class PurchaseReturnSearchClickListener2 extends DebouncingOnClickListener {

    final PurchaseReturnListSearchActivity_ViewBinding binding;
    final PurchaseReturnListSearchActivity activity;

    PurchaseReturnSearchClickListener2(PurchaseReturnListSearchActivity_ViewBinding binding, PurchaseReturnListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onClick receives the exact view that was tapped.
        activity.onClick(view);
    }
}
