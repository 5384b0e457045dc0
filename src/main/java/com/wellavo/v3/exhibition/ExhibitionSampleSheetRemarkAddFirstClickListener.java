/*
 * One of two debounced click handlers for views bound by
 * ExhibitionSampleSheetRemarkAddActivity_ViewBinding. Accepted clicks go to the activity's
 * onViewClicked, where the view id chooses the action, so this handler and the second one act the
 * same.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionSampleSheetRemarkAddFirstClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionSampleSheetRemarkAddActivity_ViewBinding binding;
    final /* synthetic */ ExhibitionSampleSheetRemarkAddActivity activity;

    ExhibitionSampleSheetRemarkAddFirstClickListener(ExhibitionSampleSheetRemarkAddActivity_ViewBinding exhibitionSampleSheetRemarkAddActivity_ViewBinding, ExhibitionSampleSheetRemarkAddActivity exhibitionSampleSheetRemarkAddActivity) {
        this.binding = exhibitionSampleSheetRemarkAddActivity_ViewBinding;
        this.activity = exhibitionSampleSheetRemarkAddActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
