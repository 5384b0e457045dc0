/*
 * First debounced click handler bound for ExhibitionSampleSheetRemarkFragment. It passes each
 * click the debouncer accepts to the fragment's onViewClicked, and the fragment decides what to do
 * from the clicked view's id.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionSampleSheetRemarkFragmentFirstClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionSampleSheetRemarkFragment_ViewBinding binding;
    final /* synthetic */ ExhibitionSampleSheetRemarkFragment fragment;

    ExhibitionSampleSheetRemarkFragmentFirstClickListener(ExhibitionSampleSheetRemarkFragment_ViewBinding exhibitionSampleSheetRemarkFragment_ViewBinding, ExhibitionSampleSheetRemarkFragment exhibitionSampleSheetRemarkFragment) {
        this.binding = exhibitionSampleSheetRemarkFragment_ViewBinding;
        this.fragment = exhibitionSampleSheetRemarkFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
