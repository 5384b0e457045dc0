/*
 * Runs the deletion once the user confirms the prompt raised by CompleteDeleteClickListener. The
 * activity is reached through that listener's activity field, since nothing else is stored here.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class CompleteDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
  final CompleteDeleteClickListener clickListener;

  CompleteDeleteConfirmListener(final CompleteDeleteClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onClick(final SweetAlertDialog sweetAlertDialog) {
      this.clickListener.activity.deleteCompleteOrder();
  }
}
