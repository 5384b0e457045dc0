/*
 * Forwards its bound view's debounced clicks into the search activity's onClick(View), the one
 * handler shared by every view bound with these listeners.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickFour extends DebouncingOnClickListener {
    final productionProcessTransferListSearchActivity_ViewBinding binding;
    final productionProcessTransferListSearchActivity activity;

    SearchClickFour(productionProcessTransferListSearchActivity_ViewBinding binding, productionProcessTransferListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only taps that pass the superclass's debounce reach this call.
        this.activity.onClick(view);
    }
}
