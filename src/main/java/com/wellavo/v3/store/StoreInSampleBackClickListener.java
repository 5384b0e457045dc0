/*
 * Passes a tap on to the activity's onClick through ButterKnife's debouncing listener, which drops
 * a click that comes too soon after the last one. It keeps references to both the binding and the
 * activity that receives the call.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreInSampleBackClickListener extends DebouncingOnClickListener {
    final StoreInSampleActivity_ViewBinding binding;
    final StoreInSampleActivity activity;

    StoreInSampleBackClickListener(StoreInSampleActivity_ViewBinding storeInSampleActivity_ViewBinding, StoreInSampleActivity storeInSampleActivity) {
        this.binding = storeInSampleActivity_ViewBinding;
        this.activity = storeInSampleActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
