/*
 * Sends debounced clicks from a second bound view of the Storecut list activity to the same
 * onViewClicked handler.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecutListSecondClickListener extends DebouncingOnClickListener {
    final storecutListDetailActivity_ViewBinding binding;
    final storecutListDetailActivity activity;

    StorecutListSecondClickListener(storecutListDetailActivity_ViewBinding binding, storecutListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Nothing is done besides the call, so what the tap means is left to onViewClicked, which gets
     * the tapped view.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
