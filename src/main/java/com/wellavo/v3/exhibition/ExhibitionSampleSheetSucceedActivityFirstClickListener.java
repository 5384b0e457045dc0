/*
 * First debounced click handler bound for ExhibitionSampleSheetSucceedActivity. Each click the
 * debouncer accepts is passed to the activity's onViewClicked, which picks the action by the
 * clicked view's id, so all the handling lives there.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionSampleSheetSucceedActivityFirstClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionSampleSheetSucceedActivity_ViewBinding binding;
    final /* synthetic */ ExhibitionSampleSheetSucceedActivity activity;

    ExhibitionSampleSheetSucceedActivityFirstClickListener(ExhibitionSampleSheetSucceedActivity_ViewBinding exhibitionSampleSheetSucceedActivity_ViewBinding, ExhibitionSampleSheetSucceedActivity exhibitionSampleSheetSucceedActivity) {
        this.binding = exhibitionSampleSheetSucceedActivity_ViewBinding;
        this.activity = exhibitionSampleSheetSucceedActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
