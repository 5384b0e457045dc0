/*
 * Forwards clicks from a bound StoreoutListSearchActivity view to its onClick with the clicked
 * view; quick repeated taps are collapsed into one by ButterKnife's debouncing base class.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreoutSearchClickListener3 extends DebouncingOnClickListener {
    final StoreoutListSearchActivity_ViewBinding binding;
    final StoreoutListSearchActivity activity;

    StoreoutSearchClickListener3(StoreoutListSearchActivity_ViewBinding binding, StoreoutListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
