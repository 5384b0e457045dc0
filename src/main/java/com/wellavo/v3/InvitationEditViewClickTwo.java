/*
 * Forwards a debounced click on its bound view to InvitationEditActivity.onViewClicked; the
 * ButterKnife base class drops rapid repeat taps before doClick runs.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationEditViewClickTwo extends DebouncingOnClickListener {
  final InvitationEditActivity_ViewBinding binding;
  final InvitationEditActivity activity;

  InvitationEditViewClickTwo(InvitationEditActivity_ViewBinding binding, InvitationEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
