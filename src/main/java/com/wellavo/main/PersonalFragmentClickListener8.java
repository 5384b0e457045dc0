/*
 * Debounced ButterKnife click listener that passes each accepted click, with its view, to
 * PersonalFragment.onClick. The binding it stores is never read in this class.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalFragmentClickListener8 extends DebouncingOnClickListener {
    final PersonalFragment target;
    final PersonalFragment_ViewBinding binding;

    PersonalFragmentClickListener8(PersonalFragment_ViewBinding personalFragment_ViewBinding, PersonalFragment personalFragment) {
        this.binding = personalFragment_ViewBinding;
        this.target = personalFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
