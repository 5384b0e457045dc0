package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps on the detail screen's transfer control to the activity's onClick. That
 * handler decides from the view what to do, so this class holds no transfer logic.
 */
class OutsourceDetailTransferClickListener extends DebouncingOnClickListener {
    final productionOutsourceListDetailActivity_ViewBinding binding;
    final productionOutsourceListDetailActivity activity;

    OutsourceDetailTransferClickListener(productionOutsourceListDetailActivity_ViewBinding binding, productionOutsourceListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
