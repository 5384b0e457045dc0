/*
 * Connects one bound view of PurchaseDetailListSearchActivity to the activity's onClick, with
 * ButterKnife's click debouncing.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseDetailSearchClickListener6 extends DebouncingOnClickListener {
    final PurchaseDetailListSearchActivity activity;
    final PurchaseDetailListSearchActivity_ViewBinding binding ;

    PurchaseDetailSearchClickListener6(PurchaseDetailListSearchActivity_ViewBinding binding ,PurchaseDetailListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
