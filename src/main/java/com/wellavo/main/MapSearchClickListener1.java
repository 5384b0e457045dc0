/*
 * Debounced click listener made by MapSearchActivity_ViewBinding; doClick forwards the clicked
 * view to activity.onViewClicked, and that view is the only thing the method gets to tell controls
 * apart.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapSearchClickListener1 extends DebouncingOnClickListener {
    final MapSearchActivity_ViewBinding binding;
    final MapSearchActivity activity;

    MapSearchClickListener1(MapSearchActivity_ViewBinding binding, MapSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
