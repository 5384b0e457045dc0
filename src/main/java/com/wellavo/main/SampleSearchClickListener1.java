/*
 * Debounced click handler for a view bound on SampleSearchActivity. Each accepted tap is passed,
 * together with the tapped view, to the activity's onViewClicked.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 单击回调
 */
class SampleSearchClickListener1 extends DebouncingOnClickListener {
  final  SampleSearchActivity_ViewBinding sampleSearchActivityViewBinding;
  final  SampleSearchActivity sampleSearchActivity;
    SampleSearchClickListener1(SampleSearchActivity_ViewBinding sampleSearchActivityViewBinding, SampleSearchActivity sampleSearchActivity) {
        this.sampleSearchActivityViewBinding = sampleSearchActivityViewBinding;
        this.sampleSearchActivity=sampleSearchActivity;
    }

    /**
     * Only clicks that pass the base class's debounce check reach this method, so rapid double
     * taps trigger the activity once.
     */
    @Override
      public void doClick(View view) {
          sampleSearchActivity.onViewClicked(view);
      }
  }
