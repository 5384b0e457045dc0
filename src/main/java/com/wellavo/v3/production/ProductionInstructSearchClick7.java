/*
 * Forwards clicks from one more bound view to productionInstructListSearchActivity.onClick;
 * ButterKnife's DebouncingOnClickListener drops a rapid second click before doClick is called.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductionInstructSearchClick7 extends DebouncingOnClickListener {
  final productionInstructListSearchActivity_ViewBinding binding;
  final productionInstructListSearchActivity target;

  ProductionInstructSearchClick7(productionInstructListSearchActivity_ViewBinding binding, productionInstructListSearchActivity productionInstructListSearchActivity) {
    this.binding = binding;
    this.target = productionInstructListSearchActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
