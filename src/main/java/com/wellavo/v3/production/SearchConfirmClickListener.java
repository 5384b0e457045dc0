/*
 * Forwards debounced taps on the search screen's confirm control to the activity's onClick, which
 * acts on the filters the user has picked.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchConfirmClickListener extends DebouncingOnClickListener {
    final productionOutsourceListSearchActivity_ViewBinding binding;
    final productionOutsourceListSearchActivity activity;

    SearchConfirmClickListener(productionOutsourceListSearchActivity_ViewBinding binding, productionOutsourceListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
