/*
 * Sends clicks on a bound storecheckListDetailActivity view to its onViewClicked with the clicked
 * view; ButterKnife's debouncing base class drops repeat taps made before the first is handled.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreCheckDetailClickListener1 extends DebouncingOnClickListener {
    final storecheckListDetailActivity_ViewBinding binding;
    final storecheckListDetailActivity activity;

    StoreCheckDetailClickListener1(storecheckListDetailActivity_ViewBinding binding, storecheckListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
