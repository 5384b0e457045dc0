package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener bound to the detail screen's cancel control. It only calls activity.onClick
 * with the tapped view, keeping the cancel handling in one shared activity method.
 */
class OutsourceDetailCancelClickListener extends DebouncingOnClickListener {
    final productionOutsourceListDetailActivity_ViewBinding binding;
    final productionOutsourceListDetailActivity activity;

    OutsourceDetailCancelClickListener(productionOutsourceListDetailActivity_ViewBinding binding, productionOutsourceListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
