/*
 * Click bridge for ExhibitionCheckinListActivity: after DebouncingOnClickListener drops quick
 * repeat taps, the tapped view goes to onViewClicked.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionCheckinListClickListener2 extends DebouncingOnClickListener {
    final ExhibitionCheckinListActivity_ViewBinding binding;
    final ExhibitionCheckinListActivity activity;

    ExhibitionCheckinListClickListener2(ExhibitionCheckinListActivity_ViewBinding binding, ExhibitionCheckinListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is forwarded unchanged, letting onViewClicked tell this control apart
        // from the other bound one.
        activity.onViewClicked(view);
    }
}
