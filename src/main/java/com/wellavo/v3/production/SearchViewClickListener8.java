/*
 * Passes debounced clicks from a bound view of the search screen to the activity's onClick with
 * the clicked View.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchViewClickListener8 extends DebouncingOnClickListener {
    final productionMaterialListSearchActivity_ViewBinding binding;
    final productionMaterialListSearchActivity activity;

    SearchViewClickListener8(productionMaterialListSearchActivity_ViewBinding binding, productionMaterialListSearchActivity target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
