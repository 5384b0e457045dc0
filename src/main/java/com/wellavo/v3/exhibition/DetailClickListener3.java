/*
 * Hands debounced clicks on a view bound through ExhibitionSampleSheetDetailActivity_ViewBinding
 * to the detail activity's onViewClicked.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailClickListener3 extends DebouncingOnClickListener {
  final ExhibitionSampleSheetDetailActivity_ViewBinding binding;
  final ExhibitionSampleSheetDetailActivity activity;

  DetailClickListener3(ExhibitionSampleSheetDetailActivity_ViewBinding binding,
      ExhibitionSampleSheetDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class drops quick repeat taps before this runs.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
