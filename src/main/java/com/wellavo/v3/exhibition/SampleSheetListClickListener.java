/*
 * Hands debounced clicks on a view bound through ExhibitionSampleSheetListActivity_ViewBinding to
 * the list activity's onViewClicked.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleSheetListClickListener extends DebouncingOnClickListener {
  final ExhibitionSampleSheetListActivity_ViewBinding binding;
  final ExhibitionSampleSheetListActivity activity;

  SampleSheetListClickListener(ExhibitionSampleSheetListActivity_ViewBinding binding,
      ExhibitionSampleSheetListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class filters quick repeat taps, and the clicked view is forwarded
   * unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
