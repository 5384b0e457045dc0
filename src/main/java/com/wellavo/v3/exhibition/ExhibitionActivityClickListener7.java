/*
 * Debounced listener that gives ExhibitionActivity.onViewClicked the view the user tapped; repeat
 * taps in quick succession are filtered out before this point.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionActivityClickListener7 extends DebouncingOnClickListener {
    final ExhibitionActivity_ViewBinding binding;
    final ExhibitionActivity activity;

    ExhibitionActivityClickListener7(ExhibitionActivity_ViewBinding binding, ExhibitionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Same target as the other six ExhibitionActivity listeners.
        activity.onViewClicked(view);
    }
}
