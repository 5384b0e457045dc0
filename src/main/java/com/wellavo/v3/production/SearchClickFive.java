/*
 * Wires one more view into the search activity's shared onClick(View) through a debouncing
 * listener, so quick double taps produce a single call.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickFive extends DebouncingOnClickListener {
    final productionProcessTransferListSearchActivity_ViewBinding binding;
    final productionProcessTransferListSearchActivity activity;

    SearchClickFive(productionProcessTransferListSearchActivity_ViewBinding binding, productionProcessTransferListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The superclass calls this after its debounce check, passing the clicked view unchanged.
        this.activity.onClick(view);
    }
}
