/*
 * Sends a debounced click from a view bound for productionOutsourceStoreListSearchActivity to the
 * activity's onClick.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsourceStoreOrderClickListener extends DebouncingOnClickListener {
  final productionOutsourceStoreListSearchActivity_ViewBinding binding;
  final productionOutsourceStoreListSearchActivity activity;

  OutsourceStoreOrderClickListener(final productionOutsourceStoreListSearchActivity_ViewBinding binding,
                                   final productionOutsourceStoreListSearchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view passes through untouched, because onClick uses it to tell this click from the
   * screen's other bound views.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
