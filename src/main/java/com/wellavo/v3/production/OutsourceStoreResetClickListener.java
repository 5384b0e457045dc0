/*
 * Forwards a debounced click from a view bound for productionOutsourceStoreListSearchActivity to
 * the activity's shared onClick.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsourceStoreResetClickListener extends DebouncingOnClickListener {
  final productionOutsourceStoreListSearchActivity_ViewBinding binding;
  final productionOutsourceStoreListSearchActivity activity;

  OutsourceStoreResetClickListener(final productionOutsourceStoreListSearchActivity_ViewBinding binding,
                                   final productionOutsourceStoreListSearchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view passes through unchanged, because onClick relies on it to decide what the click
   * means.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
