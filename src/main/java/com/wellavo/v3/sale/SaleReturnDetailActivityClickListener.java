/*
 * Forwards clicks on the return detail screen's bound views to SaleReturnDetailActivity.onClick.
 * ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so doClick runs once per
 * burst of taps.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleReturnDetailActivityClickListener extends DebouncingOnClickListener {
    final SaleReturnDetailActivity_ViewBinding binding;
    final SaleReturnDetailActivity activity;

    SaleReturnDetailActivityClickListener(SaleReturnDetailActivity_ViewBinding viewBinding, SaleReturnDetailActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
