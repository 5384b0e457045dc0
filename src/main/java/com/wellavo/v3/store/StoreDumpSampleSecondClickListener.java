/*
 * Sends debounced clicks from a second bound view of the dump sample activity to the same onClick
 * handler.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreDumpSampleSecondClickListener extends DebouncingOnClickListener {
    final StoreDumpSampleActivity_ViewBinding binding;
    final StoreDumpSampleActivity activity;

    StoreDumpSampleSecondClickListener(StoreDumpSampleActivity_ViewBinding binding, StoreDumpSampleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only forwards the click, so the response to the tap is decided by onClick from the view it
     * receives.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
