/*
 * Sends a debounced click from a bound view of the instruct search screen to
 * productionInstructListSearchActivity.onClick, passing the view so the shared handler can tell
 * which control was pressed.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductionInstructSearchClick8 extends DebouncingOnClickListener {
  final productionInstructListSearchActivity_ViewBinding binding;
  final productionInstructListSearchActivity target;

  ProductionInstructSearchClick8(productionInstructListSearchActivity_ViewBinding binding, productionInstructListSearchActivity productionInstructListSearchActivity) {
    this.binding = binding;
    this.target = productionInstructListSearchActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
