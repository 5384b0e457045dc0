/*
 * Fifth fragment click listener, forwarding the clicked view to the shared
 * ExhibitionFragment.onViewClicked handler. DebouncingOnClickListener ignores taps arriving in
 * quick succession.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionFragmentFifthClickListener extends DebouncingOnClickListener {
    private final ExhibitionFragment_ViewBinding binding;
    private final ExhibitionFragment fragment;

    ExhibitionFragmentFifthClickListener(ExhibitionFragment_ViewBinding binding, ExhibitionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
