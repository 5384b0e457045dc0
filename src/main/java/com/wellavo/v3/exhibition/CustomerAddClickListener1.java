/*
 * Hands debounced clicks on a view bound through
 * ExhibitionSampleSheetCustomerAddActivity_ViewBinding to the customer-add activity's
 * onViewClicked.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerAddClickListener1 extends DebouncingOnClickListener {
  final ExhibitionSampleSheetCustomerAddActivity_ViewBinding binding;
  final ExhibitionSampleSheetCustomerAddActivity activity;

  CustomerAddClickListener1(ExhibitionSampleSheetCustomerAddActivity_ViewBinding binding,
      ExhibitionSampleSheetCustomerAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class filters quick repeat taps before this runs, and the clicked view is
   * forwarded unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
