/*
 * Sends clicks on a bound StoreoutListDetailActivity view to its onViewClicked with the clicked
 * view; ButterKnife's debouncing base class drops repeat taps made before the first is handled.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreoutDetailClickListener1 extends DebouncingOnClickListener {
    final StoreoutListDetailActivity_ViewBinding binding;
    final StoreoutListDetailActivity activity;

    StoreoutDetailClickListener1(StoreoutListDetailActivity_ViewBinding binding, StoreoutListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
