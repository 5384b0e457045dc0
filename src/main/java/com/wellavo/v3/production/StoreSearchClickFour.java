/*
 * Lets the activity handle this view's clicks in its shared onClick(View), while ButterKnife's
 * debouncing base class holds back taps that arrive in quick succession.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreSearchClickFour extends DebouncingOnClickListener {
    final productionProcessStoreListSearchActivity_ViewBinding binding;
    final productionProcessStoreListSearchActivity activity;

    StoreSearchClickFour(productionProcessStoreListSearchActivity_ViewBinding binding, productionProcessStoreListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks accepted by the debounce reach this line; the view is passed on unchanged.
        this.activity.onClick(view);
    }
}
