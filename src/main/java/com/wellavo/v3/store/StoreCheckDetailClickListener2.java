/*
 * Routes another bound storecheckListDetailActivity view's clicks to onViewClicked, passing the
 * view itself; the ButterKnife debouncing base class lets only the first of quick repeated taps
 * through.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreCheckDetailClickListener2 extends DebouncingOnClickListener {
    final storecheckListDetailActivity_ViewBinding binding;
    final storecheckListDetailActivity activity;

    StoreCheckDetailClickListener2(storecheckListDetailActivity_ViewBinding binding, storecheckListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
