/*
 * Connects a second bound view of SampleSearchActivity to the same onViewClicked method, passing
 * the view so the activity can distinguish the two sources.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleSearchClickListener2 extends DebouncingOnClickListener {
 final SampleSearchActivity_ViewBinding sampleSearchActivityViewBinding;
 final SampleSearchActivity sampleSearchActivity;

    SampleSearchClickListener2(SampleSearchActivity_ViewBinding sampleSearchActivityViewBinding, SampleSearchActivity sampleSearchActivity) {
        this.sampleSearchActivityViewBinding = sampleSearchActivityViewBinding;
        this.sampleSearchActivity = sampleSearchActivity;
    }

    /**
     * Simple forwarding. DebouncingOnClickListener has already filtered rapid repeat taps before
     * this runs.
     */
    @Override
    public void doClick(View view) {
        sampleSearchActivity.onViewClicked(view);
        }
    }
