/*
 * Click listener that passes each accepted click, with its view, to
 * ExhibitionListActivity.onViewClicked. The debouncing base class drops rapid repeat clicks.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionListClickListener extends DebouncingOnClickListener {
    private final ExhibitionListActivity_ViewBinding binding;
    private final ExhibitionListActivity activity;

    ExhibitionListClickListener(ExhibitionListActivity_ViewBinding binding, ExhibitionListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
