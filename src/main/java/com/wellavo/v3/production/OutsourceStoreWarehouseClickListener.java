/*
 * Hands a debounced click on a view bound for productionOutsourceStoreListSearchActivity to the
 * activity's onClick.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsourceStoreWarehouseClickListener extends DebouncingOnClickListener {
  final productionOutsourceStoreListSearchActivity_ViewBinding binding;
  final productionOutsourceStoreListSearchActivity activity;

  OutsourceStoreWarehouseClickListener(final productionOutsourceStoreListSearchActivity_ViewBinding binding,
                                       final productionOutsourceStoreListSearchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The same onClick also handles the screen's other bound views, so the view argument must reach
   * it unchanged.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
