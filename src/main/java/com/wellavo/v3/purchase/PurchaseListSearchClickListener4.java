/*
 * Routes debounced clicks from a PurchaseListSearchActivity view to the activity's common onClick
 * handler.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseListSearchClickListener4 extends DebouncingOnClickListener {
    final PurchaseListSearchActivity activity;
    final PurchaseListSearchActivity_ViewBinding binding ;

    PurchaseListSearchClickListener4(PurchaseListSearchActivity_ViewBinding binding ,PurchaseListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
