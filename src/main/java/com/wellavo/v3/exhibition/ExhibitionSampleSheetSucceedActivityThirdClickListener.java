/*
 * Third debounced click handler bound for ExhibitionSampleSheetSucceedActivity. It hands each
 * accepted click to the activity's onViewClicked, and the activity separates this view from the
 * other two by the view id.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionSampleSheetSucceedActivityThirdClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionSampleSheetSucceedActivity_ViewBinding binding;
    final /* synthetic */ ExhibitionSampleSheetSucceedActivity activity;

    ExhibitionSampleSheetSucceedActivityThirdClickListener(ExhibitionSampleSheetSucceedActivity_ViewBinding exhibitionSampleSheetSucceedActivity_ViewBinding, ExhibitionSampleSheetSucceedActivity exhibitionSampleSheetSucceedActivity) {
        this.binding = exhibitionSampleSheetSucceedActivity_ViewBinding;
        this.activity = exhibitionSampleSheetSucceedActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
