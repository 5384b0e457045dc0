/*
 * Hands clicks on a view bound through ExhibitionSampleSheetAddActivity_ViewBinding to the
 * activity's onViewClicked method.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleSheetAddClickListener6 extends DebouncingOnClickListener {
  final ExhibitionSampleSheetAddActivity_ViewBinding binding;
  final ExhibitionSampleSheetAddActivity activity;

  SampleSheetAddClickListener6(ExhibitionSampleSheetAddActivity_ViewBinding binding,
      ExhibitionSampleSheetAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only for clicks that pass the base class debounce, with the clicked view forwarded so
   * the activity can tell which one fired.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
