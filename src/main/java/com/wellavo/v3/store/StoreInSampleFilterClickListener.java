/*
 * Sends a tap to the activity's onClick by way of ButterKnife's debouncing listener, which ignores
 * clicks that follow another too closely. The listener holds the view binding and the target
 * activity.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreInSampleFilterClickListener extends DebouncingOnClickListener {
    final StoreInSampleActivity_ViewBinding binding;
    final StoreInSampleActivity activity;

    StoreInSampleFilterClickListener(StoreInSampleActivity_ViewBinding storeInSampleActivity_ViewBinding, StoreInSampleActivity storeInSampleActivity) {
        this.binding = storeInSampleActivity_ViewBinding;
        this.activity = storeInSampleActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
