/*
 * Forwards debounced clicks on a view bound in the dump sample activity to the activity's onClick,
 * passing the tapped view.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreDumpSampleFirstClickListener extends DebouncingOnClickListener {
    final StoreDumpSampleActivity_ViewBinding binding;
    final StoreDumpSampleActivity activity;

    StoreDumpSampleFirstClickListener(StoreDumpSampleActivity_ViewBinding binding, StoreDumpSampleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife drops taps that arrive before its re-enable post, so a quick double tap calls
     * onClick once.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
