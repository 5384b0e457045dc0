/*
 * Debounced click handler for views bound by ExhibitionActivity_ViewBinding: each click the
 * debouncer accepts goes unchanged to ExhibitionActivity.onViewClicked, which picks the action
 * from the clicked view's id.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionActivityClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionActivity_ViewBinding binding;
    final /* synthetic */ ExhibitionActivity activity;

    ExhibitionActivityClickListener(ExhibitionActivity_ViewBinding exhibitionActivity_ViewBinding, ExhibitionActivity exhibitionActivity) {
        this.binding = exhibitionActivity_ViewBinding;
        this.activity = exhibitionActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
