/*
 * Third debounced binding for CompanyInviteActivity. Clicks that come too soon after another are
 * dropped, and each accepted click hands its view to onViewClicked unchanged.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyInviteClickListener3 extends DebouncingOnClickListener {
    final CompanyInviteActivity_ViewBinding binding;
    final CompanyInviteActivity target;

    CompanyInviteClickListener3(CompanyInviteActivity_ViewBinding companyinviteactivity_viewbinding, CompanyInviteActivity companyinviteactivity) {
        binding = companyinviteactivity_viewbinding;
        target = companyinviteactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
