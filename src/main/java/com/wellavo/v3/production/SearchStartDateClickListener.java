/*
 * Debounced listener for the search screen's start-date control. It passes the tapped view to the
 * activity's onClick, which uses the view to decide what happens.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchStartDateClickListener extends DebouncingOnClickListener {
    final productionOutsourceListSearchActivity_ViewBinding binding;
    final productionOutsourceListSearchActivity activity;

    SearchStartDateClickListener(productionOutsourceListSearchActivity_ViewBinding binding, productionOutsourceListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
