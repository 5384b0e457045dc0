/*
 * Routes clicks on another bound StoreoutListDetailActivity view to onViewClicked, passing the
 * clicked view; the ButterKnife debouncing base class lets only the first of quick repeated taps
 * through.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreoutDetailClickListener2 extends DebouncingOnClickListener {
    final StoreoutListDetailActivity_ViewBinding binding;
    final StoreoutListDetailActivity activity;

    StoreoutDetailClickListener2(StoreoutListDetailActivity_ViewBinding binding, StoreoutListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
