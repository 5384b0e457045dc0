/*
 * Second debounced click handler bound for ExhibitionSampleSheetRemarkFragment. Like the first, it
 * forwards accepted clicks to the fragment's onViewClicked, so the behaviour for each bound view
 * is decided entirely there.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionSampleSheetRemarkFragmentSecondClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionSampleSheetRemarkFragment_ViewBinding binding;
    final /* synthetic */ ExhibitionSampleSheetRemarkFragment fragment;

    ExhibitionSampleSheetRemarkFragmentSecondClickListener(ExhibitionSampleSheetRemarkFragment_ViewBinding exhibitionSampleSheetRemarkFragment_ViewBinding, ExhibitionSampleSheetRemarkFragment exhibitionSampleSheetRemarkFragment) {
        this.binding = exhibitionSampleSheetRemarkFragment_ViewBinding;
        this.fragment = exhibitionSampleSheetRemarkFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
