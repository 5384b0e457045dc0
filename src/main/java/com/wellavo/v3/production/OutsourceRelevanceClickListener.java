/*
 * Debounced click handler that outsourceRelevanceActivity_ViewBinding attaches to img_filter. It
 * passes the tap to outsourceRelevanceActivity.onViewClicked, where the img_filter case is
 * selected by id.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsourceRelevanceClickListener extends DebouncingOnClickListener {
    final outsourceRelevanceActivity_ViewBinding binding;
    final outsourceRelevanceActivity activity;

    OutsourceRelevanceClickListener(outsourceRelevanceActivity_ViewBinding outsourcerelevanceactivity_viewbinding, outsourceRelevanceActivity outsourcerelevanceactivity) {
        this.binding = outsourcerelevanceactivity_viewbinding;
        this.activity = outsourcerelevanceactivity;
    }

    @Override
    public void doClick(View view) {
        // The click arrives here only after the base class has debounced it.
        activity.onViewClicked(view);
    }
}
