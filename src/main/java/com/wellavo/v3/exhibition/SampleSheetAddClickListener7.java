/*
 * Hands clicks on a view bound through ExhibitionSampleSheetAddActivity_ViewBinding to the
 * activity's onViewClicked method.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleSheetAddClickListener7 extends DebouncingOnClickListener {
  final ExhibitionSampleSheetAddActivity_ViewBinding binding;
  final ExhibitionSampleSheetAddActivity activity;

  SampleSheetAddClickListener7(ExhibitionSampleSheetAddActivity_ViewBinding binding,
      ExhibitionSampleSheetAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only after the ButterKnife base class lets the click through its debounce, and the tapped
   * view is passed on unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
