/*
 * Passes debounced clicks from one bound view of the instruct search screen to
 * productionInstructListSearchActivity.onClick, which receives the view itself and so can tell
 * this view apart from the others.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductionInstructSearchClick4 extends DebouncingOnClickListener {
  final productionInstructListSearchActivity_ViewBinding binding;
  final productionInstructListSearchActivity target;

  ProductionInstructSearchClick4(productionInstructListSearchActivity_ViewBinding binding, productionInstructListSearchActivity productionInstructListSearchActivity) {
    this.binding = binding;
    this.target = productionInstructListSearchActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
