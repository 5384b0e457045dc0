/*
 * Sends a debounced click on a bound view of ExhibitionCheckinListActivity to its onViewClicked
 * method, which receives the tapped view and decides how to respond.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionCheckinListClickListener1 extends DebouncingOnClickListener {
    final ExhibitionCheckinListActivity_ViewBinding binding;
    final ExhibitionCheckinListActivity activity;

    ExhibitionCheckinListClickListener1(ExhibitionCheckinListActivity_ViewBinding binding, ExhibitionCheckinListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Both list-screen listeners call this one method, so the activity has to branch on the
        // view passed in.
        activity.onViewClicked(view);
    }
}
