/*
 * Passes debounced clicks on the search screen's bound views to
 * SaleReturnListSearchActivity.onClick. ButterKnife's base class filters out rapid repeated
 * clicks, and the view binding is stored next to the activity.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReturnListSearchClickListenerThree extends DebouncingOnClickListener {
    final SaleReturnListSearchActivity_ViewBinding binding;
    final SaleReturnListSearchActivity activity;

    SaleReturnListSearchClickListenerThree(SaleReturnListSearchActivity_ViewBinding viewBinding, SaleReturnListSearchActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
