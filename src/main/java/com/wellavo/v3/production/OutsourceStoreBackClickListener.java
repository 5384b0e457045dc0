/*
 * Routes a debounced click from a view bound for productionOutsourceStoreListSearchActivity to the
 * activity's onClick.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsourceStoreBackClickListener extends DebouncingOnClickListener {
  final productionOutsourceStoreListSearchActivity_ViewBinding binding;
  final productionOutsourceStoreListSearchActivity activity;

  OutsourceStoreBackClickListener(final productionOutsourceStoreListSearchActivity_ViewBinding binding,
                                  final productionOutsourceStoreListSearchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * This click shares onClick with the screen's other listeners, which tells them apart by the
   * view.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
