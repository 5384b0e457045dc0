/*
 * Routes debounced clicks from a third bound view of the dump sample activity into its onClick.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreDumpSampleThirdClickListener extends DebouncingOnClickListener {
    final StoreDumpSampleActivity_ViewBinding binding;
    final StoreDumpSampleActivity activity;

    StoreDumpSampleThirdClickListener(StoreDumpSampleActivity_ViewBinding binding, StoreDumpSampleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Like the other bound listeners here, it fires once per burst of rapid taps and passes the
     * view on unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
