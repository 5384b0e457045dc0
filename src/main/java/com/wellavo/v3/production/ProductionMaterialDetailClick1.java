/*
 * Forwards debounced clicks from a view bound in productionMaterialDetailActivity_ViewBinding to
 * the activity's onClick. The handler receives the clicked view, so one method serves every bound
 * control.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductionMaterialDetailClick1 extends DebouncingOnClickListener {
  final productionMaterialDetailActivity_ViewBinding binding;
  final productionMaterialDetailActivity target;

  ProductionMaterialDetailClick1(productionMaterialDetailActivity_ViewBinding binding, productionMaterialDetailActivity productionMaterialDetailActivity) {
    this.binding = binding;
    this.target = productionMaterialDetailActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
