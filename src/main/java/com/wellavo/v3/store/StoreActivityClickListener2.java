/*
 * Passes debounced clicks on another StoreActivity view to onViewClicked with the clicked view, so
 * quick repeated taps reach the activity only once.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreActivityClickListener2 extends DebouncingOnClickListener {
    final StoreActivity_ViewBinding binding;
    final StoreActivity activity;

    StoreActivityClickListener2(StoreActivity_ViewBinding binding, StoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
