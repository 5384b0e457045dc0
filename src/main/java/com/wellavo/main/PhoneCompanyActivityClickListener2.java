/*
 * Debounced ButterKnife click listener that passes each accepted click, with its view, to
 * PhoneCompanyActivity.onViewClicked. The binding it stores is never read in this class.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneCompanyActivityClickListener2 extends DebouncingOnClickListener {
    final PhoneCompanyActivity target;
    final PhoneCompanyActivity_ViewBinding binding;

    PhoneCompanyActivityClickListener2(PhoneCompanyActivity_ViewBinding phoneCompanyActivity_ViewBinding, PhoneCompanyActivity phoneCompanyActivity) {
        this.binding = phoneCompanyActivity_ViewBinding;
        this.target = phoneCompanyActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
