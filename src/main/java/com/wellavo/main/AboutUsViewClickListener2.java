/*
 * Debounced click binding that hands the clicked view to AboutUsActivity.onViewClicked;
 * DebouncingOnClickListener only invokes doClick for taps it does not suppress.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsViewClickListener2 extends DebouncingOnClickListener {

    private final AboutUsActivity_ViewBinding binding;
    private final AboutUsActivity activity;

    AboutUsViewClickListener2(AboutUsActivity_ViewBinding binding, AboutUsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
