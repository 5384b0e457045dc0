/*
 * Second debounced click handler bound for ExhibitionSampleSheetSucceedActivity. Like its
 * siblings, it forwards accepted clicks to onViewClicked, so changing what a bound view does means
 * editing that activity method, not this class.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionSampleSheetSucceedActivitySecondClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionSampleSheetSucceedActivity_ViewBinding binding;
    final /* synthetic */ ExhibitionSampleSheetSucceedActivity activity;

    ExhibitionSampleSheetSucceedActivitySecondClickListener(ExhibitionSampleSheetSucceedActivity_ViewBinding exhibitionSampleSheetSucceedActivity_ViewBinding, ExhibitionSampleSheetSucceedActivity exhibitionSampleSheetSucceedActivity) {
        this.binding = exhibitionSampleSheetSucceedActivity_ViewBinding;
        this.activity = exhibitionSampleSheetSucceedActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
