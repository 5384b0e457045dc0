/*
 * Forwards debounced clicks on the search screen's bound views to
 * SaleReturnListSearchActivity.onClick. The base class discards clicks arriving in a fast burst,
 * and the view binding is stored beside the activity.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReturnListSearchClickListenerSeven extends DebouncingOnClickListener {
    final SaleReturnListSearchActivity_ViewBinding binding;
    final SaleReturnListSearchActivity activity;

    SaleReturnListSearchClickListenerSeven(SaleReturnListSearchActivity_ViewBinding viewBinding, SaleReturnListSearchActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
