/*
 * Hands debounced clicks on a view bound through ExhibitionSampleSheetDetailActivity_ViewBinding
 * to the detail activity's onViewClicked.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailClickListener2 extends DebouncingOnClickListener {
  final ExhibitionSampleSheetDetailActivity_ViewBinding binding;
  final ExhibitionSampleSheetDetailActivity activity;

  DetailClickListener2(ExhibitionSampleSheetDetailActivity_ViewBinding binding,
      ExhibitionSampleSheetDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for taps that pass the base class debounce, and the clicked view goes on unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
