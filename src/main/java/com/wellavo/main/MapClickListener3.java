/*
 * Debounced click listener made by MapActivity_ViewBinding; doClick hands the clicked view
 * straight to activity.onViewClicked, so the view is the only thing that identifies the control.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapClickListener3 extends DebouncingOnClickListener {
    final MapActivity_ViewBinding binding;
    final MapActivity activity;

    MapClickListener3(MapActivity_ViewBinding binding, MapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
