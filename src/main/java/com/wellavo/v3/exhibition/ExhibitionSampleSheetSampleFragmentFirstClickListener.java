/*
 * First debounced click handler bound for ExhibitionSampleSheetSampleFragment. Each click the
 * debouncer accepts goes to the fragment's onViewClicked, which chooses the action from the
 * clicked view's id.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionSampleSheetSampleFragmentFirstClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionSampleSheetSampleFragment_ViewBinding binding;
    final /* synthetic */ ExhibitionSampleSheetSampleFragment fragment;

    ExhibitionSampleSheetSampleFragmentFirstClickListener(ExhibitionSampleSheetSampleFragment_ViewBinding exhibitionSampleSheetSampleFragment_ViewBinding, ExhibitionSampleSheetSampleFragment exhibitionSampleSheetSampleFragment) {
        this.binding = exhibitionSampleSheetSampleFragment_ViewBinding;
        this.fragment = exhibitionSampleSheetSampleFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
