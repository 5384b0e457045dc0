/*
 * Bridges a bound view's click to the activity's onClick(View) by way of ButterKnife's debouncing
 * base class, keeping the binding and activity it was built with.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreSearchClickTwo extends DebouncingOnClickListener {
    final productionProcessStoreListSearchActivity_ViewBinding binding;
    final productionProcessStoreListSearchActivity activity;

    StoreSearchClickTwo(productionProcessStoreListSearchActivity_ViewBinding binding, productionProcessStoreListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The superclass calls this once per accepted click, so rapid double taps trigger onClick
        // once.
        this.activity.onClick(view);
    }
}
