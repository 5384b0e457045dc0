/*
 * Debounced click handler whose doClick hands the view to the fragment's onViewClicked, where the
 * view itself picks the action; repeat clicks in quick succession are dropped by the base class.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListener6 extends DebouncingOnClickListener {
    final PersonalV2Fragment_ViewBinding binding;
    final PersonalV2Fragment fragment;

    PersonalClickListener6(PersonalV2Fragment_ViewBinding binding, PersonalV2Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
