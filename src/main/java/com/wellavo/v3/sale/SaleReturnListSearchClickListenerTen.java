/*
 * Passes clicks on the search screen's bound views to SaleReturnListSearchActivity.onClick.
 * ButterKnife's debouncing base class swallows quick duplicate taps, and the view binding is
 * retained next to the activity.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReturnListSearchClickListenerTen extends DebouncingOnClickListener {
    final SaleReturnListSearchActivity_ViewBinding binding;
    final SaleReturnListSearchActivity activity;

    SaleReturnListSearchClickListenerTen(SaleReturnListSearchActivity_ViewBinding viewBinding, SaleReturnListSearchActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
