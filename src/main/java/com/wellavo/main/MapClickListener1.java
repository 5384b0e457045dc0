/*
 * Debounced click listener made by MapActivity_ViewBinding; doClick forwards the clicked view to
 * activity.onViewClicked, which gets nothing else to identify the control.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapClickListener1 extends DebouncingOnClickListener {
    final MapActivity_ViewBinding binding;
    final MapActivity activity;

    MapClickListener1(MapActivity_ViewBinding binding, MapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
