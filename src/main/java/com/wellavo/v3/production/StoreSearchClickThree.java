/*
 * Hands debounced clicks from its bound view straight to the activity's onClick(View), which
 * receives the view itself and so handles every bound view in one place.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreSearchClickThree extends DebouncingOnClickListener {
    final productionProcessStoreListSearchActivity_ViewBinding binding;
    final productionProcessStoreListSearchActivity activity;

    StoreSearchClickThree(productionProcessStoreListSearchActivity_ViewBinding binding, productionProcessStoreListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The superclass filters repeat taps before this runs, so onClick sees one call per burst.
        this.activity.onClick(view);
    }
}
