/*
 * Relays clicks from the search screen's bound views to SaleReturnListSearchActivity.onClick.
 * Debouncing in ButterKnife's base class keeps rapid repeat taps from reaching it, and the view
 * binding is kept with the activity.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReturnListSearchClickListenerSix extends DebouncingOnClickListener {
    final SaleReturnListSearchActivity_ViewBinding binding;
    final SaleReturnListSearchActivity activity;

    SaleReturnListSearchClickListenerSix(SaleReturnListSearchActivity_ViewBinding viewBinding, SaleReturnListSearchActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
