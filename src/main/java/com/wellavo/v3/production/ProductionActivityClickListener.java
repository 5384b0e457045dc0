/*
 * Forwards debounced clicks on bound views of the production screen to the activity's
 * onViewClicked.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductionActivityClickListener extends DebouncingOnClickListener {
    final ProductionActivity_ViewBinding binding;
    final ProductionActivity activity;

    ProductionActivityClickListener(ProductionActivity_ViewBinding binding, ProductionActivity target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
