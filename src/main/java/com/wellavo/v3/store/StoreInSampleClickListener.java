/*
 * Forwards debounced clicks on a view bound in the in-sample activity to the activity's onClick,
 * passing the tapped view.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreInSampleClickListener extends DebouncingOnClickListener {
    final StoreInSampleActivity_ViewBinding binding;
    final StoreInSampleActivity activity;

    StoreInSampleClickListener(StoreInSampleActivity_ViewBinding binding, StoreInSampleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife drops repeat taps that arrive before its re-enable post, so each burst reaches
     * onClick once.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
