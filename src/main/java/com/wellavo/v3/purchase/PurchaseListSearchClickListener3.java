/*
 * Sends clicks from one bound view of PurchaseListSearchActivity into the activity's single
 * onClick.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseListSearchClickListener3 extends DebouncingOnClickListener {
    final PurchaseListSearchActivity activity;
    final PurchaseListSearchActivity_ViewBinding binding ;

    PurchaseListSearchClickListener3(PurchaseListSearchActivity_ViewBinding binding ,PurchaseListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
