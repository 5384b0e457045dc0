/*
 * Forwards debounced clicks from the purchase screen's bound views to the activity's
 * onViewClicked, with rapid repeat taps filtered first.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseClickListener extends DebouncingOnClickListener {

    final PurchaseActivity_ViewBinding binding;
    final PurchaseActivity activity;

    PurchaseClickListener(PurchaseActivity_ViewBinding binding, PurchaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
