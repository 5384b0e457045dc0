/*
 * Forwards a debounced click on a bound view of ExhibitionCheckinAddActivity to its onViewClicked
 * method.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionCheckinAddClickListener1 extends DebouncingOnClickListener {
    final ExhibitionCheckinAddActivity_ViewBinding binding;
    final ExhibitionCheckinAddActivity activity;

    ExhibitionCheckinAddClickListener1(ExhibitionCheckinAddActivity_ViewBinding binding, ExhibitionCheckinAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view goes along unchanged, so the activity can tell which of its controls
        // fired and act on it.
        activity.onViewClicked(view);
    }
}
