/*
 * Butterknife binding for one clickable view of CompanyInviteActivity. After
 * DebouncingOnClickListener filters rapid repeats, the clicked view is passed to onViewClicked,
 * the same handler that listeners 2 to 5 call.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyInviteClickListener1 extends DebouncingOnClickListener {
    final CompanyInviteActivity_ViewBinding binding;
    final CompanyInviteActivity target;

    CompanyInviteClickListener1(CompanyInviteActivity_ViewBinding companyinviteactivity_viewbinding, CompanyInviteActivity companyinviteactivity) {
        binding = companyinviteactivity_viewbinding;
        target = companyinviteactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
