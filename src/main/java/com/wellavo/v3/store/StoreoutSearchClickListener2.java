/*
 * Routes another bound StoreoutListSearchActivity view's clicks to onClick, passing the view
 * itself; the ButterKnife debouncing base class lets only the first of quick repeated taps
 * through.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreoutSearchClickListener2 extends DebouncingOnClickListener {
    final StoreoutListSearchActivity_ViewBinding binding;
    final StoreoutListSearchActivity activity;

    StoreoutSearchClickListener2(StoreoutListSearchActivity_ViewBinding binding, StoreoutListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
