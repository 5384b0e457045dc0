/*
 * Forwards a click on a view bound to the Storecut list activity to its onViewClicked, passing the
 * tapped view unchanged.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecutListFirstClickListener extends DebouncingOnClickListener {
    final storecutListDetailActivity_ViewBinding binding;
    final storecutListDetailActivity activity;

    StorecutListFirstClickListener(storecutListDetailActivity_ViewBinding binding, storecutListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's debouncing base drops clicks that arrive before its re-enable post runs, so a
     * double tap reaches onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
