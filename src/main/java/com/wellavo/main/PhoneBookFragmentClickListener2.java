/*
 * Debounced ButterKnife click listener that passes each accepted click, with its view, to
 * PhoneBookFragment.onViewClicked. The binding it stores is never read here.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBookFragmentClickListener2 extends DebouncingOnClickListener {
    final PhoneBookFragment target;
    final PhoneBookFragment_ViewBinding binding;

    PhoneBookFragmentClickListener2(PhoneBookFragment_ViewBinding phoneBookFragment_ViewBinding, PhoneBookFragment phoneBookFragment) {
        this.binding = phoneBookFragment_ViewBinding;
        this.target = phoneBookFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
