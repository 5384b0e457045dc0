/*
 * Seventh fragment click listener, handing the clicked view to ExhibitionFragment.onViewClicked
 * like the others. The debouncing base class filters rapid repeat taps.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionFragmentSeventhClickListener extends DebouncingOnClickListener {
    private final ExhibitionFragment_ViewBinding binding;
    private final ExhibitionFragment fragment;

    ExhibitionFragmentSeventhClickListener(ExhibitionFragment_ViewBinding binding, ExhibitionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
