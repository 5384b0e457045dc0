/*
 * Second debounced binding to CompanyInviteActivity.onViewClicked. It holds the ViewBinding and
 * target and forwards the clicked view unchanged, so one handler serves every binding.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyInviteClickListener2 extends DebouncingOnClickListener {
    final CompanyInviteActivity_ViewBinding binding;
    final CompanyInviteActivity target;

    CompanyInviteClickListener2(CompanyInviteActivity_ViewBinding companyinviteactivity_viewbinding, CompanyInviteActivity companyinviteactivity) {
        binding = companyinviteactivity_viewbinding;
        target = companyinviteactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
