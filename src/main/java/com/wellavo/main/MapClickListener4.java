/*
 * Debounced click listener made by MapActivity_ViewBinding; clicks are forwarded as the bare view
 * to activity.onViewClicked, which relies on that view to tell controls apart.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapClickListener4 extends DebouncingOnClickListener {
    final MapActivity_ViewBinding binding;
    final MapActivity activity;

    MapClickListener4(MapActivity_ViewBinding binding, MapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
