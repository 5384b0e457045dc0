package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the detail screen's submit control. A tap hands the clicked view to
 * activity.onClick, so the submit behaviour itself lives in the activity, not here.
 */
class OutsourceDetailSubmitClickListener extends DebouncingOnClickListener {
    final productionOutsourceListDetailActivity_ViewBinding binding;
    final productionOutsourceListDetailActivity activity;

    OutsourceDetailSubmitClickListener(productionOutsourceListDetailActivity_ViewBinding binding, productionOutsourceListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
