/*
 * Forwards a third bound storecheckListDetailActivity view's clicks to onViewClicked with that
 * view; quick repeated taps are collapsed into one by ButterKnife's debouncing base class.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreCheckDetailClickListener3 extends DebouncingOnClickListener {
    final storecheckListDetailActivity_ViewBinding binding;
    final storecheckListDetailActivity activity;

    StoreCheckDetailClickListener3(storecheckListDetailActivity_ViewBinding binding, storecheckListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
