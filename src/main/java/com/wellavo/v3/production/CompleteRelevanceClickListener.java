/*
 * Sends debounced clicks from a bound view to the activity's onViewClicked(View), which serves as
 * the shared click handler for the views bound this way.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteRelevanceClickListener extends DebouncingOnClickListener {
    final completeRelevanceActivity_ViewBinding binding;
    final completeRelevanceActivity activity;

    CompleteRelevanceClickListener(completeRelevanceActivity_ViewBinding binding, completeRelevanceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs once for each tap the superclass accepts; rapid repeats are dropped before this
        // point.
        this.activity.onViewClicked(view);
    }
}
