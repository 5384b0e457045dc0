/*
 * Passes clicks on a view bound for productionOutsourceListSearchActivity to that activity. The
 * ButterKnife debouncing base class drops rapid repeat taps before they arrive here.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsourceListSearchClickListener extends DebouncingOnClickListener {
  final productionOutsourceListSearchActivity_ViewBinding binding;
  final productionOutsourceListSearchActivity activity;

  OutsourceListSearchClickListener(final productionOutsourceListSearchActivity_ViewBinding binding,
                                   final productionOutsourceListSearchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Several listeners feed the same activity.onClick, so that method has to tell the views apart
   * by the view it receives.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
