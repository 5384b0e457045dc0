/*
 * Forwards debounced clicks from the company search screen's bound view to the activity's onClick,
 * which decides by the clicked view what happens.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanySearchClickListener extends DebouncingOnClickListener {
    final companySearchActivity_ViewBinding binding;
    final companySearchActivity activity;
    CompanySearchClickListener(companySearchActivity_ViewBinding binding, companySearchActivity activity){
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
