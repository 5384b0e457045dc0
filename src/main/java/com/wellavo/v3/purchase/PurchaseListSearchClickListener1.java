/*
 * Forwards debounced clicks from a bound view of PurchaseListSearchActivity to the activity's
 * onClick.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseListSearchClickListener1 extends DebouncingOnClickListener {
    final PurchaseListSearchActivity activity;
    final PurchaseListSearchActivity_ViewBinding binding ;

    PurchaseListSearchClickListener1(PurchaseListSearchActivity_ViewBinding binding ,PurchaseListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
