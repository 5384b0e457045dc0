/*
 * Forwards debounced clicks on a bound view to the search activity's shared onClick, passing the
 * clicked View along.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchViewClickListener3 extends DebouncingOnClickListener {
    final productionMaterialListSearchActivity_ViewBinding binding;
    final productionMaterialListSearchActivity activity;

    SearchViewClickListener3(productionMaterialListSearchActivity_ViewBinding binding, productionMaterialListSearchActivity target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
