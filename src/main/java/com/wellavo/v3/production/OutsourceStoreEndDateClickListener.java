/*
 * Hands a click on a view of productionOutsourceStoreListSearchActivity to the activity's onClick,
 * once the debouncing base class lets it through.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsourceStoreEndDateClickListener extends DebouncingOnClickListener {
  final productionOutsourceStoreListSearchActivity_ViewBinding binding;
  final productionOutsourceStoreListSearchActivity activity;

  OutsourceStoreEndDateClickListener(final productionOutsourceStoreListSearchActivity_ViewBinding binding,
                                     final productionOutsourceStoreListSearchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * onClick serves all of this screen's bound views, so the view argument decides which action
   * follows.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
