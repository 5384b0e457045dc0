/*
 * Debounced click handler that forwards the clicked view to the fragment's onViewClicked, so one
 * fragment method serves the bound views; the base class drops rapid repeat clicks before doClick
 * runs.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListener1 extends DebouncingOnClickListener {
    final PersonalV2Fragment_ViewBinding binding;
    final PersonalV2Fragment fragment;

    PersonalClickListener1(PersonalV2Fragment_ViewBinding binding, PersonalV2Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
