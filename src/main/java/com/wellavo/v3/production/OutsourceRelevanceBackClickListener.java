/*
 * Debounced click handler that the view binding attaches to img_back. It sends the tap to
 * onViewClicked, which sets RESULT_OK and finishes the activity.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsourceRelevanceBackClickListener extends DebouncingOnClickListener {
    final outsourceRelevanceActivity_ViewBinding binding;
    final outsourceRelevanceActivity activity;

    OutsourceRelevanceBackClickListener(outsourceRelevanceActivity_ViewBinding outsourcerelevanceactivity_viewbinding, outsourceRelevanceActivity outsourcerelevanceactivity) {
        this.binding = outsourcerelevanceactivity_viewbinding;
        this.activity = outsourcerelevanceactivity;
    }

    @Override
    public void doClick(View view) {
        // Shares onViewClicked with the filter listener, so the view id alone decides that the
        // back branch runs.
        activity.onViewClicked(view);
    }
}
