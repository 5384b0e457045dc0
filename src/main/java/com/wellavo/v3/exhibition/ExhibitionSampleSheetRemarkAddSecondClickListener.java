/*
 * The second debounced click handler bound for ExhibitionSampleSheetRemarkAddActivity. Like the
 * first, it passes each accepted click to onViewClicked, so which control was clicked is decided
 * only by the view id the activity inspects there.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionSampleSheetRemarkAddSecondClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionSampleSheetRemarkAddActivity_ViewBinding binding;
    final /* synthetic */ ExhibitionSampleSheetRemarkAddActivity activity;

    ExhibitionSampleSheetRemarkAddSecondClickListener(ExhibitionSampleSheetRemarkAddActivity_ViewBinding exhibitionSampleSheetRemarkAddActivity_ViewBinding, ExhibitionSampleSheetRemarkAddActivity exhibitionSampleSheetRemarkAddActivity) {
        this.binding = exhibitionSampleSheetRemarkAddActivity_ViewBinding;
        this.activity = exhibitionSampleSheetRemarkAddActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
