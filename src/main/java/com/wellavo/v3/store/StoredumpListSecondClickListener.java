/*
 * Sends debounced clicks from a second bound view of the dump list activity to the same
 * onViewClicked handler.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoredumpListSecondClickListener extends DebouncingOnClickListener {
    final storedumpListDetailActivity_ViewBinding binding;
    final storedumpListDetailActivity activity;

    StoredumpListSecondClickListener(storedumpListDetailActivity_ViewBinding binding, storedumpListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * This method only forwards the click, so what the tap does is decided in onViewClicked from
     * the view it receives.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
