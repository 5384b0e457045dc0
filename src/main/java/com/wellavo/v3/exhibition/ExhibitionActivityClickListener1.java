/*
 * Passes each debounced click on a view bound for ExhibitionActivity to that activity's
 * onViewClicked, so the activity decides what the tap means.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionActivityClickListener1 extends DebouncingOnClickListener {
    final ExhibitionActivity_ViewBinding binding;
    final ExhibitionActivity activity;

    ExhibitionActivityClickListener1(ExhibitionActivity_ViewBinding binding, ExhibitionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes along unchanged, since the activity must tell which control fired.
        activity.onViewClicked(view);
    }
}
