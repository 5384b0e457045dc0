/*
 * Calls ExhibitionCheckinAddActivity.onViewClicked when its bound view is tapped, once
 * DebouncingOnClickListener has filtered quick repeats.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionCheckinAddClickListener4 extends DebouncingOnClickListener {
    final ExhibitionCheckinAddActivity_ViewBinding binding;
    final ExhibitionCheckinAddActivity activity;

    ExhibitionCheckinAddClickListener4(ExhibitionCheckinAddActivity_ViewBinding binding, ExhibitionCheckinAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The exact tapped view is passed on, so the activity can tell this control apart from the
        // others.
        activity.onViewClicked(view);
    }
}
