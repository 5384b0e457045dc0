/*
 * Passes this view's clicks, after ButterKnife's debounce, to the search activity's common
 * onClick(View), so fast repeated taps reach the activity as one call.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickThree extends DebouncingOnClickListener {
    final productionProcessTransferListSearchActivity_ViewBinding binding;
    final productionProcessTransferListSearchActivity activity;

    SearchClickThree(productionProcessTransferListSearchActivity_ViewBinding binding, productionProcessTransferListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Invoked by the superclass after its debounce check, once for each accepted tap.
        this.activity.onClick(view);
    }
}
