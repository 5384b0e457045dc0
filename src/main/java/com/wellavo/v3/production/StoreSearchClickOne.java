/*
 * Adapts ButterKnife's debounced click callback to the activity's single onClick(View), so every
 * view bound with this listener ends up in one handler.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreSearchClickOne extends DebouncingOnClickListener {
    final productionProcessStoreListSearchActivity_ViewBinding binding;
    final productionProcessStoreListSearchActivity activity;

    StoreSearchClickOne(productionProcessStoreListSearchActivity_ViewBinding binding, productionProcessStoreListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the superclass's debounce lets through; a quick second tap is
        // dropped.
        this.activity.onClick(view);
    }
}
