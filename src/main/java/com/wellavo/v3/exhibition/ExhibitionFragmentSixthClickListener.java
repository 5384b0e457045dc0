/*
 * Sixth fragment click listener; it sends its view to ExhibitionFragment.onViewClicked, which
 * tells the views apart. Rapid repeat clicks are dropped by the debouncing base class.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionFragmentSixthClickListener extends DebouncingOnClickListener {
    private final ExhibitionFragment_ViewBinding binding;
    private final ExhibitionFragment fragment;

    ExhibitionFragmentSixthClickListener(ExhibitionFragment_ViewBinding binding, ExhibitionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
