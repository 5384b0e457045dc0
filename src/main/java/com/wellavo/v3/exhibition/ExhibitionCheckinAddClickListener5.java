/*
 * Routes a debounced tap on a bound ExhibitionCheckinAddActivity view to the activity's shared
 * onViewClicked handler.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionCheckinAddClickListener5 extends DebouncingOnClickListener {
    final ExhibitionCheckinAddActivity_ViewBinding binding;
    final ExhibitionCheckinAddActivity activity;

    ExhibitionCheckinAddClickListener5(ExhibitionCheckinAddActivity_ViewBinding binding, ExhibitionCheckinAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Same target as the other four listeners for this activity, with the tapped view passed
        // along unchanged.
        activity.onViewClicked(view);
    }
}
