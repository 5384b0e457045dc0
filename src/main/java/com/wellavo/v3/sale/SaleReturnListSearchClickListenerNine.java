/*
 * Routes each debounced click from the search screen's bound views to
 * SaleReturnListSearchActivity.onClick. Rapid repeat taps are ignored by the base class, and the
 * view binding is kept alongside the activity.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReturnListSearchClickListenerNine extends DebouncingOnClickListener {
    final SaleReturnListSearchActivity_ViewBinding binding;
    final SaleReturnListSearchActivity activity;

    SaleReturnListSearchClickListenerNine(SaleReturnListSearchActivity_ViewBinding viewBinding, SaleReturnListSearchActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
