/*
 * Debounced click listener made by MapSearchActivity_ViewBinding; every click passes only the
 * clicked view on to activity.onViewClicked, which must decide from that view which control was
 * pressed.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapSearchClickListener2 extends DebouncingOnClickListener {
    final MapSearchActivity_ViewBinding binding;
    final MapSearchActivity activity;

    MapSearchClickListener2(MapSearchActivity_ViewBinding binding, MapSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
