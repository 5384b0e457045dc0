/*
 * Forwards debounced taps on the search screen's more control to activity.onClick, which chooses
 * the resulting action by the view passed in.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMoreClickListener extends DebouncingOnClickListener {
    final productionOutsourceListSearchActivity_ViewBinding binding;
    final productionOutsourceListSearchActivity activity;

    SearchMoreClickListener(productionOutsourceListSearchActivity_ViewBinding binding, productionOutsourceListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
