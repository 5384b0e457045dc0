/*
 * Sends a debounced click on a view of productionOutsourceStoreListSearchActivity to the
 * activity's onClick.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsourceStoreDateClickListener extends DebouncingOnClickListener {
  final productionOutsourceStoreListSearchActivity_ViewBinding binding;
  final productionOutsourceStoreListSearchActivity activity;

  OutsourceStoreDateClickListener(final productionOutsourceStoreListSearchActivity_ViewBinding binding,
                                  final productionOutsourceStoreListSearchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * onClick receives every click of this screen, so the view argument is the only thing telling
   * this one apart.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
