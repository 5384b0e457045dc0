/*
 * Passes debounced clicks on the sale screen's bound views to SaleActivity.onViewClicked.
 * ButterKnife's DebouncingOnClickListener swallows rapid repeat taps before they reach the
 * activity.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleActivityViewClickListener extends DebouncingOnClickListener {
    final SaleActivity_ViewBinding binding;
    final SaleActivity activity;

    SaleActivityViewClickListener(SaleActivity_ViewBinding viewBinding, SaleActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
