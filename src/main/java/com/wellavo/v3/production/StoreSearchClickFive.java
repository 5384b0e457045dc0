/*
 * Connects one bound view to the activity's common onClick(View) through a debouncing listener, so
 * repeated quick taps collapse into a single call on the activity.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreSearchClickFive extends DebouncingOnClickListener {
    final productionProcessStoreListSearchActivity_ViewBinding binding;
    final productionProcessStoreListSearchActivity activity;

    StoreSearchClickFive(productionProcessStoreListSearchActivity_ViewBinding binding, productionProcessStoreListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Invoked by the superclass after its debounce check, once for each accepted tap.
        this.activity.onClick(view);
    }
}
