/*
 * Click listener that passes each accepted click, with its view, to
 * ExhibitionDetailActivity.onViewClicked, which branches on the view. The debouncing base class
 * drops rapid repeat clicks.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionDetailFirstClickListener extends DebouncingOnClickListener {
    private final ExhibitionDetailActivity_ViewBinding binding;
    private final ExhibitionDetailActivity activity;

    ExhibitionDetailFirstClickListener(ExhibitionDetailActivity_ViewBinding binding, ExhibitionDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
