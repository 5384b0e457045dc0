/*
 * Hands a click on a view of productionOutsourceStoreListSearchActivity to the activity's onClick,
 * after the debouncing base class has filtered out quick repeats.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsourceStoreStartDateClickListener extends DebouncingOnClickListener {
  final productionOutsourceStoreListSearchActivity_ViewBinding binding;
  final productionOutsourceStoreListSearchActivity activity;

  OutsourceStoreStartDateClickListener(final productionOutsourceStoreListSearchActivity_ViewBinding binding,
                                       final productionOutsourceStoreListSearchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * onClick is shared by all of this screen's bound views and branches on the view passed in.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
