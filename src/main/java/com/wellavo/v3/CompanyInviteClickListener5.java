/*
 * Fifth debounced binding for CompanyInviteActivity. Like the other four, it ignores clicks that
 * follow too closely and passes the clicked view to onViewClicked.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyInviteClickListener5 extends DebouncingOnClickListener {
    final CompanyInviteActivity_ViewBinding binding;
    final CompanyInviteActivity target;

    CompanyInviteClickListener5(CompanyInviteActivity_ViewBinding companyinviteactivity_viewbinding, CompanyInviteActivity companyinviteactivity) {
        binding = companyinviteactivity_viewbinding;
        target = companyinviteactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
