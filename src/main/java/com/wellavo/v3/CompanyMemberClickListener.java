/*
 * Butterknife binding for CompanyMemberActivity. DebouncingOnClickListener filters clicks that
 * come too close together, and each accepted click passes its view to the activity's onClick.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyMemberClickListener extends DebouncingOnClickListener {
    final CompanyMemberActivity_ViewBinding binding;
    final CompanyMemberActivity target;

    CompanyMemberClickListener(CompanyMemberActivity_ViewBinding companymemberactivity_viewbinding, CompanyMemberActivity companymemberactivity) {
        binding = companymemberactivity_viewbinding;
        target = companymemberactivity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
