/*
 * Third fragment click listener, passing its view to ExhibitionFragment.onViewClicked, where the
 * branch is chosen by view. Quick repeat taps are filtered out by DebouncingOnClickListener.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionFragmentThirdClickListener extends DebouncingOnClickListener {
    private final ExhibitionFragment_ViewBinding binding;
    private final ExhibitionFragment fragment;

    ExhibitionFragmentThirdClickListener(ExhibitionFragment_ViewBinding binding, ExhibitionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
