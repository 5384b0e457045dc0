/*
 * Hands debounced clicks on a view bound through
 * ExhibitionSampleSheetCustomerAddActivity_ViewBinding to the customer-add activity's
 * onViewClicked.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerAddClickListener2 extends DebouncingOnClickListener {
  final ExhibitionSampleSheetCustomerAddActivity_ViewBinding binding;
  final ExhibitionSampleSheetCustomerAddActivity activity;

  CustomerAddClickListener2(ExhibitionSampleSheetCustomerAddActivity_ViewBinding binding,
      ExhibitionSampleSheetCustomerAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only for taps that pass the base class debounce, with the clicked view forwarded so
   * the activity can tell which one fired.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
