/*
 * Forwards debounced taps on the search screen's end-date control to activity.onClick, so picking
 * the end date is handled in the activity's shared click method.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchEndDateClickListener extends DebouncingOnClickListener {
    final productionOutsourceListSearchActivity_ViewBinding binding;
    final productionOutsourceListSearchActivity activity;

    SearchEndDateClickListener(productionOutsourceListSearchActivity_ViewBinding binding, productionOutsourceListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
