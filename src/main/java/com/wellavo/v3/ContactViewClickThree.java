/*
 * Forwards a debounced click on its bound view to ContactActivity.onViewClicked; the ButterKnife
 * base class drops rapid repeat taps first.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactViewClickThree extends DebouncingOnClickListener {
  final ContactActivity_ViewBinding binding;
  final ContactActivity activity;

  ContactViewClickThree(ContactActivity_ViewBinding binding, ContactActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
