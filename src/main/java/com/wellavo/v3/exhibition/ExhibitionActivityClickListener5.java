/*
 * Calls ExhibitionActivity.onViewClicked for a tapped view, after DebouncingOnClickListener has
 * suppressed quick repeat clicks on it.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionActivityClickListener5 extends DebouncingOnClickListener {
    final ExhibitionActivity_ViewBinding binding;
    final ExhibitionActivity activity;

    ExhibitionActivityClickListener5(ExhibitionActivity_ViewBinding binding, ExhibitionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Routing by view keeps all of the activity's click logic in onViewClicked.
        activity.onViewClicked(view);
    }
}
