/*
 * Connects a bound control of ExhibitionCheckinAddActivity to onViewClicked, after the debouncing
 * base class drops quick repeat taps.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionCheckinAddClickListener3 extends DebouncingOnClickListener {
    final ExhibitionCheckinAddActivity_ViewBinding binding;
    final ExhibitionCheckinAddActivity activity;

    ExhibitionCheckinAddClickListener3(ExhibitionCheckinAddActivity_ViewBinding binding, ExhibitionCheckinAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets a single handler serve every bound control on this screen.
        activity.onViewClicked(view);
    }
}
