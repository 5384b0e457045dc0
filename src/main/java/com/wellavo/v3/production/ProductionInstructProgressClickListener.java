/*
 * Forwards debounced clicks from a view bound in
 * productionInstructProgressStatisticActivity_ViewBinding to that activity's onClick. The handler
 * receives the clicked view, so one method can serve several bound controls.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductionInstructProgressClickListener extends DebouncingOnClickListener {
  final productionInstructProgressStatisticActivity_ViewBinding binding;
  final productionInstructProgressStatisticActivity target;

  ProductionInstructProgressClickListener(productionInstructProgressStatisticActivity_ViewBinding binding, productionInstructProgressStatisticActivity productionInstructProgressStatisticActivity) {
    this.binding = binding;
    this.target = productionInstructProgressStatisticActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
