/*
 * Debounced ButterKnife click listener that forwards each accepted click to
 * PhoneCompanyActivity.onViewClicked with the clicked view. The stored binding is kept but not
 * used here.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneCompanyActivityClickListener1 extends DebouncingOnClickListener {
    final PhoneCompanyActivity target;
    final PhoneCompanyActivity_ViewBinding binding;

    PhoneCompanyActivityClickListener1(PhoneCompanyActivity_ViewBinding phoneCompanyActivity_ViewBinding, PhoneCompanyActivity phoneCompanyActivity) {
        this.binding = phoneCompanyActivity_ViewBinding;
        this.target = phoneCompanyActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
