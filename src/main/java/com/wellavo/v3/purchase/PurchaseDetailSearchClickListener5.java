/*
 * Sends clicks on a bound view of PurchaseDetailListSearchActivity through to the activity's
 * onClick.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseDetailSearchClickListener5 extends DebouncingOnClickListener {
    final PurchaseDetailListSearchActivity activity;
    final PurchaseDetailListSearchActivity_ViewBinding binding ;

    PurchaseDetailSearchClickListener5(PurchaseDetailListSearchActivity_ViewBinding binding ,PurchaseDetailListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
