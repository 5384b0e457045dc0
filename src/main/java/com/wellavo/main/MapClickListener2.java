/*
 * Debounced click listener made by MapActivity_ViewBinding; each click passes only the clicked
 * view to activity.onViewClicked, which must tell controls apart by that view.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapClickListener2 extends DebouncingOnClickListener {
    final MapActivity_ViewBinding binding;
    final MapActivity activity;

    MapClickListener2(MapActivity_ViewBinding binding, MapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
