/*
 * Debounced click binding that calls CompanyActivity.onViewClicked without passing the clicked
 * view; DebouncingOnClickListener decides whether a tap reaches doClick at all.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyActivityViewClick extends DebouncingOnClickListener {

    private final CompanyActivity_ViewBinding binding;
    private final CompanyActivity activity;

    CompanyActivityViewClick(CompanyActivity_ViewBinding binding, CompanyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
