/*
 * Debounced click listener for the detail screen's back control. doClick passes the view to the
 * activity's onClick, which chooses the action, while the base class filters rapid repeat taps.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsourceDetailBackClickListener extends DebouncingOnClickListener {
    final productionOutsourceListDetailActivity_ViewBinding binding;
    final productionOutsourceListDetailActivity activity;

    OutsourceDetailBackClickListener(productionOutsourceListDetailActivity_ViewBinding binding, productionOutsourceListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
