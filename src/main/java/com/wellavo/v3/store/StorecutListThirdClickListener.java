/*
 * Routes debounced clicks from a third bound view of the Storecut list activity into its
 * onViewClicked.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecutListThirdClickListener extends DebouncingOnClickListener {
    final storecutListDetailActivity_ViewBinding binding;
    final storecutListDetailActivity activity;

    StorecutListThirdClickListener(storecutListDetailActivity_ViewBinding binding, storecutListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * As with the other bound listeners, doClick runs once per burst of rapid taps and passes the
     * view on as is.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
