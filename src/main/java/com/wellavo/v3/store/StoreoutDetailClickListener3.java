/*
 * Forwards a third bound StoreoutListDetailActivity view's clicks to onViewClicked with the view
 * itself; quick repeated taps are collapsed into one by ButterKnife's debouncing base class.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreoutDetailClickListener3 extends DebouncingOnClickListener {
    final StoreoutListDetailActivity_ViewBinding binding;
    final StoreoutListDetailActivity activity;

    StoreoutDetailClickListener3(StoreoutListDetailActivity_ViewBinding binding, StoreoutListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
