/*
 * Debounced click adapter for ExhibitionCheckinAddActivity, sending the tapped view to
 * onViewClicked.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionCheckinAddClickListener2 extends DebouncingOnClickListener {
    final ExhibitionCheckinAddActivity_ViewBinding binding;
    final ExhibitionCheckinAddActivity activity;

    ExhibitionCheckinAddClickListener2(ExhibitionCheckinAddActivity_ViewBinding binding, ExhibitionCheckinAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All five ExhibitionCheckinAddActivity listeners call this one method, so onViewClicked
        // must branch on the view it receives.
        activity.onViewClicked(view);
    }
}
