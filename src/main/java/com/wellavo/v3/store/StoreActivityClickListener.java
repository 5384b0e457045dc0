/*
 * Forwards debounced clicks on a view bound in StoreActivity to the activity's onViewClicked,
 * passing the tapped view.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreActivityClickListener extends DebouncingOnClickListener {
    final StoreActivity_ViewBinding binding;
    final StoreActivity activity;

    StoreActivityClickListener(StoreActivity_ViewBinding binding, StoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife drops rapid repeat taps before this runs, so each burst calls onViewClicked
     * once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
