/*
 * Routes debounced clicks from a PurchaseDetailListSearchActivity view into the activity's shared
 * onClick handler.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseDetailSearchClickListener4 extends DebouncingOnClickListener {
    final PurchaseDetailListSearchActivity activity;
    final PurchaseDetailListSearchActivity_ViewBinding binding ;

    PurchaseDetailSearchClickListener4(PurchaseDetailListSearchActivity_ViewBinding binding ,PurchaseDetailListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
