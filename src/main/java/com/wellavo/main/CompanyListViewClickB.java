/*
 * Debounced click binding that hands the clicked view to CompanyListActivity.onViewClicked;
 * DebouncingOnClickListener only invokes doClick for taps it does not suppress.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyListViewClickB extends DebouncingOnClickListener {

    private final CompanyListActivity_ViewBinding binding;
    private final CompanyListActivity activity;

    CompanyListViewClickB(CompanyListActivity_ViewBinding binding, CompanyListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
