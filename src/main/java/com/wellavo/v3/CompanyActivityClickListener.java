/*
 * Butterknife click binding for CompanyActivity. DebouncingOnClickListener drops clicks that
 * follow another too closely, then doClick calls onViewClicked without passing the view.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyActivityClickListener extends DebouncingOnClickListener {
    final CompanyActivity_ViewBinding binding;
    final CompanyActivity target;

    CompanyActivityClickListener(CompanyActivity_ViewBinding companyactivity_viewbinding, CompanyActivity companyactivity) {
        binding = companyactivity_viewbinding;
        target = companyactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
