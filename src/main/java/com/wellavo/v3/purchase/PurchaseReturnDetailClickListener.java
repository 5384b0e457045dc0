/*
 * Routes clicks from the bound views of the purchase-return detail screen to the activity's
 * onClick; DebouncingOnClickListener filters rapid repeat taps before doClick runs.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseReturnDetailClickListener extends DebouncingOnClickListener {

    final PurchaseReturnDetailActivity_ViewBinding binding;
    final PurchaseReturnDetailActivity activity;

    PurchaseReturnDetailClickListener(PurchaseReturnDetailActivity_ViewBinding binding, PurchaseReturnDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
