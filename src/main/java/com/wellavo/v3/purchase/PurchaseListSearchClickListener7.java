/*
 * Passes debounced clicks from a PurchaseListSearchActivity view into the activity's shared
 * onClick.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseListSearchClickListener7 extends DebouncingOnClickListener {
    final PurchaseListSearchActivity activity;
    final PurchaseListSearchActivity_ViewBinding binding ;

    PurchaseListSearchClickListener7(PurchaseListSearchActivity_ViewBinding binding ,PurchaseListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
