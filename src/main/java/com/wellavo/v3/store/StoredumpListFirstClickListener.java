/*
 * Passes debounced clicks on a bound view of the dump list activity to its onViewClicked, with the
 * tapped view unchanged.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoredumpListFirstClickListener extends DebouncingOnClickListener {
    final storedumpListDetailActivity_ViewBinding binding;
    final storedumpListDetailActivity activity;

    StoredumpListFirstClickListener(storedumpListDetailActivity_ViewBinding binding, storedumpListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's base ignores clicks that arrive before its re-enable post, so rapid taps reach
     * onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
