/*
 * Sends a click on another bound view of the material detail screen to
 * productionMaterialDetailActivity.onClick, after DebouncingOnClickListener has dropped rapid
 * repeat clicks.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductionMaterialDetailClick2 extends DebouncingOnClickListener {
  final productionMaterialDetailActivity_ViewBinding binding;
  final productionMaterialDetailActivity target;

  ProductionMaterialDetailClick2(productionMaterialDetailActivity_ViewBinding binding, productionMaterialDetailActivity productionMaterialDetailActivity) {
    this.binding = binding;
    this.target = productionMaterialDetailActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
