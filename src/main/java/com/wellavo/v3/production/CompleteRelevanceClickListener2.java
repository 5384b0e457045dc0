/*
 * Debounced click handler that routes a tap to the complete-relevance activity's onViewClicked.
 * Taps that arrive too close together are collapsed into one by DebouncingOnClickListener.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteRelevanceClickListener2 extends DebouncingOnClickListener {
    final completeRelevanceActivity_ViewBinding binding;
    final completeRelevanceActivity activity;

    CompleteRelevanceClickListener2(completeRelevanceActivity_ViewBinding completerelevanceactivity_viewbinding, completeRelevanceActivity completerelevanceactivity) {
        this.binding = completerelevanceactivity_viewbinding;
        this.activity = completerelevanceactivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so onViewClicked picks the branch by its id.
        activity.onViewClicked(view);
    }
}
