/*
 * Forwards a debounced click on its bound view to InvitationActivity.onViewClicked; the
 * ButterKnife base class drops rapid repeat taps first.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationViewClickThree extends DebouncingOnClickListener {
  final InvitationActivity_ViewBinding binding;
  final InvitationActivity activity;

  InvitationViewClickThree(InvitationActivity_ViewBinding binding, InvitationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
