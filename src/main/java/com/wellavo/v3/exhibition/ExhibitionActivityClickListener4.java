/*
 * Debounced click bridge that forwards a view tap to ExhibitionActivity.onViewClicked, keeping the
 * binding beside the activity it was created with.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionActivityClickListener4 extends DebouncingOnClickListener {
    final ExhibitionActivity_ViewBinding binding;
    final ExhibitionActivity activity;

    ExhibitionActivityClickListener4(ExhibitionActivity_ViewBinding binding, ExhibitionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same view that was tapped reaches the activity, so one method serves all its
        // controls.
        activity.onViewClicked(view);
    }
}
