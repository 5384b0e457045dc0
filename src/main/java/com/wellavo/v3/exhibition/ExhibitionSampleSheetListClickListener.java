/*
 * Passes clicks on views bound by ExhibitionSampleSheetListActivity_ViewBinding to the activity's
 * onViewClicked. DebouncingOnClickListener calls doClick only for clicks it accepts, so the
 * activity sees only those. Any branching on the view id is left to onViewClicked.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionSampleSheetListClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionSampleSheetListActivity_ViewBinding binding;
    final /* synthetic */ ExhibitionSampleSheetListActivity activity;

    ExhibitionSampleSheetListClickListener(ExhibitionSampleSheetListActivity_ViewBinding exhibitionSampleSheetListActivity_ViewBinding, ExhibitionSampleSheetListActivity exhibitionSampleSheetListActivity) {
        this.binding = exhibitionSampleSheetListActivity_ViewBinding;
        this.activity = exhibitionSampleSheetListActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
