/*
 * Routes the click of its bound view into the activity's onClick(View) via ButterKnife's
 * debouncing listener, which keeps fast repeated taps from reaching the activity.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreSearchClickSix extends DebouncingOnClickListener {
    final productionProcessStoreListSearchActivity_ViewBinding binding;
    final productionProcessStoreListSearchActivity activity;

    StoreSearchClickSix(productionProcessStoreListSearchActivity_ViewBinding binding, productionProcessStoreListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A tap is forwarded here only when the superclass's debounce check accepts it.
        this.activity.onClick(view);

    }
}
