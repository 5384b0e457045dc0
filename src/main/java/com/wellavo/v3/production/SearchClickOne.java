/*
 * Forwards debounced clicks from its bound view to the search activity's shared onClick(View), so
 * every view wired this way is handled in one method.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickOne extends DebouncingOnClickListener {
    final productionProcessTransferListSearchActivity_ViewBinding binding;
    final productionProcessTransferListSearchActivity activity;

    SearchClickOne(productionProcessTransferListSearchActivity_ViewBinding binding, productionProcessTransferListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The superclass calls this only for taps that pass its debounce check.
        this.activity.onClick(view);
    }
}
