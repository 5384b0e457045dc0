/*
 * Second detail-screen click listener; it hands the clicked view to
 * ExhibitionDetailActivity.onViewClicked, so both bound views share one handler. Rapid repeat
 * clicks are dropped by the debouncing base class.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionDetailSecondClickListener extends DebouncingOnClickListener {
    private final ExhibitionDetailActivity_ViewBinding binding;
    private final ExhibitionDetailActivity activity;

    ExhibitionDetailSecondClickListener(ExhibitionDetailActivity_ViewBinding binding, ExhibitionDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
