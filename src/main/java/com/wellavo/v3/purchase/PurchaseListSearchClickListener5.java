/*
 * Connects one bound view of PurchaseListSearchActivity to the activity's onClick, with
 * ButterKnife click debouncing.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseListSearchClickListener5 extends DebouncingOnClickListener {
    final PurchaseListSearchActivity activity;
    final PurchaseListSearchActivity_ViewBinding binding ;

    PurchaseListSearchClickListener5(PurchaseListSearchActivity_ViewBinding binding ,PurchaseListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
