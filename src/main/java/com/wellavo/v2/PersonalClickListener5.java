/*
 * Debounced click handler that passes the clicked view to the fragment's onViewClicked; rapid
 * repeat clicks are filtered by DebouncingOnClickListener before doClick is reached.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListener5 extends DebouncingOnClickListener {
    final PersonalV2Fragment_ViewBinding binding;
    final PersonalV2Fragment fragment;

    PersonalClickListener5(PersonalV2Fragment_ViewBinding binding, PersonalV2Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
