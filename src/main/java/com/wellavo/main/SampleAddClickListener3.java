/*
 * Passes a SampleAddActivity view click to onViewClicked; DebouncingOnClickListener drops repeat
 * taps before doClick is called.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleAddClickListener3 extends DebouncingOnClickListener {

    final SampleAddActivity_ViewBinding binding;
    final SampleAddActivity activity;

    SampleAddClickListener3(SampleAddActivity_ViewBinding binding, SampleAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
