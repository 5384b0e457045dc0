/*
 * Debounced click binding that passes the clicked view on to CompanyAddActivity.onClick;
 * DebouncingOnClickListener only calls doClick for taps it accepts.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyAddViewClickC extends DebouncingOnClickListener {

    private final CompanyAddActivity_ViewBinding binding;
    private final CompanyAddActivity activity;

    CompanyAddViewClickC(CompanyAddActivity_ViewBinding binding, CompanyAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
