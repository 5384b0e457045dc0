/*
 * Forwards a debounced click from a view bound for productionOutsourceStoreListSearchActivity to
 * that activity's onClick.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsourceStoreSearchClickListener extends DebouncingOnClickListener {
  final productionOutsourceStoreListSearchActivity_ViewBinding binding;
  final productionOutsourceStoreListSearchActivity activity;

  OutsourceStoreSearchClickListener(final productionOutsourceStoreListSearchActivity_ViewBinding binding,
                                    final productionOutsourceStoreListSearchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Every listener of this screen calls the same onClick, so that method tells the views apart by
   * the view argument.
   */
  @Override
  public void doClick(final View view) {
    this.activity.onClick(view);
  }
}
