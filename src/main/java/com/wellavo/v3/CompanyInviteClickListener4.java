/*
 * Fourth debounced binding for CompanyInviteActivity. DebouncingOnClickListener filters rapid
 * repeats before doClick passes the tapped view to the activity's shared onViewClicked handler.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyInviteClickListener4 extends DebouncingOnClickListener {
    final CompanyInviteActivity_ViewBinding binding;
    final CompanyInviteActivity target;

    CompanyInviteClickListener4(CompanyInviteActivity_ViewBinding companyinviteactivity_viewbinding, CompanyInviteActivity companyinviteactivity) {
        binding = companyinviteactivity_viewbinding;
        target = companyinviteactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
