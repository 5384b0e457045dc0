/*
 * Passes a click on a view of the store list search screen, as is, to the activity's shared
 * onClick.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreListSearchClickListener1 extends DebouncingOnClickListener {
    final productionProcessStoreListSearchActivity_ViewBinding binding;
    final productionProcessStoreListSearchActivity activity;

    StoreListSearchClickListener1(productionProcessStoreListSearchActivity_ViewBinding binding,
                                  productionProcessStoreListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debounce drops taps that arrive before clicks are re-enabled.
        activity.onClick(view);
    }
}
