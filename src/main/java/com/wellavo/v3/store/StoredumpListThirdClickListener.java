/*
 * Routes debounced clicks from a third bound view of the dump list activity into its
 * onViewClicked.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoredumpListThirdClickListener extends DebouncingOnClickListener {
    final storedumpListDetailActivity_ViewBinding binding;
    final storedumpListDetailActivity activity;

    StoredumpListThirdClickListener(storedumpListDetailActivity_ViewBinding binding, storedumpListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Like the other bound listeners, doClick fires once per burst of quick taps and passes the
     * view on unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
