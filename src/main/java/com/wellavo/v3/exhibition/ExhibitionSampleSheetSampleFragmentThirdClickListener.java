/*
 * Third debounced click handler bound for ExhibitionSampleSheetSampleFragment. Accepted clicks go
 * to the fragment's onViewClicked, and the fragment tells this handler's view apart from the
 * others by the view id.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionSampleSheetSampleFragmentThirdClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionSampleSheetSampleFragment_ViewBinding binding;
    final /* synthetic */ ExhibitionSampleSheetSampleFragment fragment;

    ExhibitionSampleSheetSampleFragmentThirdClickListener(ExhibitionSampleSheetSampleFragment_ViewBinding exhibitionSampleSheetSampleFragment_ViewBinding, ExhibitionSampleSheetSampleFragment exhibitionSampleSheetSampleFragment) {
        this.binding = exhibitionSampleSheetSampleFragment_ViewBinding;
        this.fragment = exhibitionSampleSheetSampleFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
