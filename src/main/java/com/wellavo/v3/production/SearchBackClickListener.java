/*
 * Debounced listener for the search screen's back control. It hands the view to activity.onClick,
 * so leaving the screen is decided by the activity.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBackClickListener extends DebouncingOnClickListener {
    final productionOutsourceListSearchActivity_ViewBinding binding;
    final productionOutsourceListSearchActivity activity;

    SearchBackClickListener(productionOutsourceListSearchActivity_ViewBinding binding, productionOutsourceListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
