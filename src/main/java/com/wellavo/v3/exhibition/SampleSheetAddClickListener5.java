/*
 * Hands clicks on a view bound through ExhibitionSampleSheetAddActivity_ViewBinding to the
 * activity's onViewClicked method.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleSheetAddClickListener5 extends DebouncingOnClickListener {
  final ExhibitionSampleSheetAddActivity_ViewBinding binding;
  final ExhibitionSampleSheetAddActivity activity;

  SampleSheetAddClickListener5(ExhibitionSampleSheetAddActivity_ViewBinding binding,
      ExhibitionSampleSheetAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class debounces rapid taps before this runs, and the view is forwarded as
   * received.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
