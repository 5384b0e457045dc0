/*
 * Forwards a debounced click on its bound view to CompanyMemberActivity.onClick; the ButterKnife
 * base class drops rapid repeat taps before doClick runs.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyMemberClickOne extends DebouncingOnClickListener {
  final CompanyMemberActivity_ViewBinding binding;
  final CompanyMemberActivity activity;

  CompanyMemberClickOne(CompanyMemberActivity_ViewBinding binding, CompanyMemberActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
