/*
 * Sends a click from a view bound in productionInstructListSearchActivity_ViewBinding to the
 * activity's onClick, after DebouncingOnClickListener has filtered out repeat clicks that come too
 * quickly.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductionInstructSearchClick3 extends DebouncingOnClickListener {
  final productionInstructListSearchActivity_ViewBinding binding;
  final productionInstructListSearchActivity target;

  ProductionInstructSearchClick3(productionInstructListSearchActivity_ViewBinding binding, productionInstructListSearchActivity productionInstructListSearchActivity) {
    this.binding = binding;
    this.target = productionInstructListSearchActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
