/*
 * Forwards clicks on a view bound through productionInstructListSearchActivity_ViewBinding to the
 * activity's shared onClick, once ButterKnife's DebouncingOnClickListener has dropped repeat
 * clicks that arrive before the first one is handled.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductionInstructSearchClick1 extends DebouncingOnClickListener {
  final productionInstructListSearchActivity_ViewBinding binding;
  final productionInstructListSearchActivity target;

  ProductionInstructSearchClick1(productionInstructListSearchActivity_ViewBinding binding, productionInstructListSearchActivity productionInstructListSearchActivity) {
    this.binding = binding;
    this.target = productionInstructListSearchActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
