/*
 * Forwards clicks from one bound view of PurchaseDetailListSearchActivity to the activity's single
 * onClick method.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseDetailSearchClickListener3 extends DebouncingOnClickListener {
    final PurchaseDetailListSearchActivity activity;
    final PurchaseDetailListSearchActivity_ViewBinding binding ;

    PurchaseDetailSearchClickListener3(PurchaseDetailListSearchActivity_ViewBinding binding ,PurchaseDetailListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
