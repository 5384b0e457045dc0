/*
 * Fourth fragment click listener; each accepted click goes to ExhibitionFragment.onViewClicked
 * along with the view, and the debouncing base class suppresses rapid repeat clicks.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionFragmentFourthClickListener extends DebouncingOnClickListener {
    private final ExhibitionFragment_ViewBinding binding;
    private final ExhibitionFragment fragment;

    ExhibitionFragmentFourthClickListener(ExhibitionFragment_ViewBinding binding, ExhibitionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
