/*
 * Debounced ButterKnife click listener that forwards each accepted click to
 * PhoneBookFragment.onViewClicked with the clicked view. The stored binding is not used here.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBookFragmentClickListener1 extends DebouncingOnClickListener {
    final PhoneBookFragment target;
    final PhoneBookFragment_ViewBinding binding;

    PhoneBookFragmentClickListener1(PhoneBookFragment_ViewBinding phoneBookFragment_ViewBinding, PhoneBookFragment phoneBookFragment) {
        this.binding = phoneBookFragment_ViewBinding;
        this.target = phoneBookFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
