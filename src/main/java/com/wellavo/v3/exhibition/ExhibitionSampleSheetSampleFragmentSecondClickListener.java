/*
 * Second debounced click handler bound for ExhibitionSampleSheetSampleFragment. It forwards
 * accepted clicks to the fragment's onViewClicked, just as the other two handlers do, so the
 * action depends only on the clicked view.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionSampleSheetSampleFragmentSecondClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionSampleSheetSampleFragment_ViewBinding binding;
    final /* synthetic */ ExhibitionSampleSheetSampleFragment fragment;

    ExhibitionSampleSheetSampleFragmentSecondClickListener(ExhibitionSampleSheetSampleFragment_ViewBinding exhibitionSampleSheetSampleFragment_ViewBinding, ExhibitionSampleSheetSampleFragment exhibitionSampleSheetSampleFragment) {
        this.binding = exhibitionSampleSheetSampleFragment_ViewBinding;
        this.fragment = exhibitionSampleSheetSampleFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
