/*
 * Click forwarder built for the detail activity: it passes the clicked view to onClick so one
 * handler can serve several views, and the debouncing base ignores rapid repeat taps.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleDetailButtonClickListener extends DebouncingOnClickListener {
    final SampleDetailActivity_ViewBinding binding;
    final SampleDetailActivity target;

    SampleDetailButtonClickListener(SampleDetailActivity_ViewBinding sampleDetailActivity_ViewBinding, SampleDetailActivity sampleDetailActivity) {
        this.binding = sampleDetailActivity_ViewBinding;
        this.target = sampleDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
